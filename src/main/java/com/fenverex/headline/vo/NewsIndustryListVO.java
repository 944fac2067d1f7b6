package com.fenverex.headline.vo;

public class NewsIndustryListVO extends BaseVO {
}
