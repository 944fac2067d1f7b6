package com.fenverex.headline.vo;

public class MainNewLawVO extends BaseVO {
}
