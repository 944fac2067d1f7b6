package com.fenverex.headline.vo;

public class SearchTextListVO extends BaseVO {
}
