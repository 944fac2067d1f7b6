package com.fenverex.headline.vo;

public class OtherInfoVO extends BaseVO {
}
