package com.fenverex.headline.vo;

public class CaseFilterAreaVO extends BaseVO {
}
