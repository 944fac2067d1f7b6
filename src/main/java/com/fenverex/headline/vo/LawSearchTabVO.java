package com.fenverex.headline.vo;

public class LawSearchTabVO extends BaseVO {
}
