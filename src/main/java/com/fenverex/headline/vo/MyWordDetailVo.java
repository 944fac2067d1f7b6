package com.fenverex.headline.vo;

public class MyWordDetailVo extends BaseVO {
}
