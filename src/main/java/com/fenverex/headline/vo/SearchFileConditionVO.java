package com.fenverex.headline.vo;

public class SearchFileConditionVO extends BaseVO {
}
