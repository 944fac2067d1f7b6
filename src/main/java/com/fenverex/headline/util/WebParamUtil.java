/*
 * Builds the query string, beginning with '?', that carries the token and channel for WebView
 * URLs.
 */
package com.fenverex.headline.util;

public class WebParamUtil {

    /**
     * 增加WebView通用参数(token/渠道/应用)
     */
    public static String getWebBaseParam(){
        return "?source=app&token=" + LoginUtils.getToken() + "&channel="+ VersionUtil.getChannelName();
    }
}
