package com.fenverex.headline.vo;

public class IndustryAndSpecialListVO extends BaseVO {
}
