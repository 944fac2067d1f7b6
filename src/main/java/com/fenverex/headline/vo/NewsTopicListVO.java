package com.fenverex.headline.vo;

public class NewsTopicListVO extends BaseVO {
}
