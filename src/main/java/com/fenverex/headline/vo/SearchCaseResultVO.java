package com.fenverex.headline.vo;

public class SearchCaseResultVO extends BaseVO {
}
