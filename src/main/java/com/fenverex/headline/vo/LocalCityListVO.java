package com.fenverex.headline.vo;

public class LocalCityListVO extends BaseVO {
}
