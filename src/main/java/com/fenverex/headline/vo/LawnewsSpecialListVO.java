package com.fenverex.headline.vo;

public class LawnewsSpecialListVO extends BaseVO {
}
