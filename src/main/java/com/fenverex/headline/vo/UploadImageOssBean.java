/*
 * Public path and url strings, both set by its sole constructor.
 */
package com.fenverex.headline.vo;

/**
 * 上传图片到oss返回的数据
 */
public class UploadImageOssBean {
    public UploadImageOssBean(String path, String url){
        this.path = path;
        this.url = url;
    }
    public String path;
    public String url;
}
