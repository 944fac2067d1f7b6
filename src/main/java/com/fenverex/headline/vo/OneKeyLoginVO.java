package com.fenverex.headline.vo;

public class OneKeyLoginVO extends BaseVO {
}
