package com.fenverex.headline.vo;

/**
 * The url of an uploaded image.
 */
public class ImageUploadVO extends BaseVO {
    private String body;

    public String getBody() {
        return body;
    }
}
