package com.fenverex.headline.vo;

public class SearchAreaItemVO extends BaseVO {
}
