package com.fenverex.headline.vo;

public class IndustryAndSpecialVTwoListVO extends BaseVO {
}
