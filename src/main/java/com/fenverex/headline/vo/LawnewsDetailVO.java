package com.fenverex.headline.vo;

public class LawnewsDetailVO extends BaseVO {
}
