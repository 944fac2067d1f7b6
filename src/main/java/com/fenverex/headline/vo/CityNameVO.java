package com.fenverex.headline.vo;

public class CityNameVO extends BaseVO {
}
