package com.fenverex.headline.vo;

public class HotNewsListSearchVO extends BaseVO {
}
