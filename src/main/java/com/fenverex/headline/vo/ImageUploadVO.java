package com.fenverex.headline.vo;

public class ImageUploadVO extends BaseVO {
}
