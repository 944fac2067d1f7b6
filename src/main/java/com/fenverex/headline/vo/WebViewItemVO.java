package com.fenverex.headline.vo;

/**
 * A web page item.
 */
public class WebViewItemVO {
    private String url;

    public WebViewItemVO(String url) {
        this.url = url;
    }
}
