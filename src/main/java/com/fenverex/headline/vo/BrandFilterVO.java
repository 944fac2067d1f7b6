package com.fenverex.headline.vo;

public class BrandFilterVO extends BaseVO {
}
