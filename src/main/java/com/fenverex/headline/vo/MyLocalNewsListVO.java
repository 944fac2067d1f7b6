package com.fenverex.headline.vo;

public class MyLocalNewsListVO extends BaseVO {
}
