package com.fenverex.headline.vo;

public class SpecialDetailVO extends BaseVO {
}
