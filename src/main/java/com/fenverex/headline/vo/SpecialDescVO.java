package com.fenverex.headline.vo;

public class SpecialDescVO extends BaseVO {
}
