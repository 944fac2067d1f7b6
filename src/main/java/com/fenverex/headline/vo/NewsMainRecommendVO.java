package com.fenverex.headline.vo;

public class NewsMainRecommendVO extends BaseVO {
}
