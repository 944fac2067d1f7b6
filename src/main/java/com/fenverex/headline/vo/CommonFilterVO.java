package com.fenverex.headline.vo;

public class CommonFilterVO extends BaseVO {
}
