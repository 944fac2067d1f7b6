package com.fenverex.headline.vo;

public class WisdomRecommendListVTwoVO extends BaseVO {
}
