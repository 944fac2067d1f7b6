package com.fenverex.headline.vo;

public class WeatherDataVO extends BaseVO {
}
