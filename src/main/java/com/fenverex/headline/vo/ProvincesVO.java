package com.fenverex.headline.vo;

public class ProvincesVO extends BaseVO {
}
