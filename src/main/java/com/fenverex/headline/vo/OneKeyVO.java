package com.fenverex.headline.vo;

public class OneKeyVO extends BaseVO {
}
