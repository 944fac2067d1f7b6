package com.fenverex.headline.vo;

public class AreaNameVO extends BaseVO {
}
