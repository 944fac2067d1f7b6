package com.fenverex.headline.vo;

public class LawnewsListVO extends BaseVO {
}
