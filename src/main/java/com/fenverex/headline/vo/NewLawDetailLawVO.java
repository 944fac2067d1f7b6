package com.fenverex.headline.vo;

public class NewLawDetailLawVO extends BaseVO {
}
