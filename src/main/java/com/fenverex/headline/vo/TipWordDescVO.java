package com.fenverex.headline.vo;

public class TipWordDescVO extends BaseVO {
}
