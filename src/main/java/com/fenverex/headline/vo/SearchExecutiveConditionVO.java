package com.fenverex.headline.vo;

public class SearchExecutiveConditionVO extends BaseVO {
}
