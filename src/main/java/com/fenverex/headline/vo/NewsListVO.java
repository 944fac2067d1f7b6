package com.fenverex.headline.vo;

public class NewsListVO extends BaseVO {
}
