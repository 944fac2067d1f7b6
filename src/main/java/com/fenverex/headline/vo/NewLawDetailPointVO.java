package com.fenverex.headline.vo;

public class NewLawDetailPointVO extends BaseVO {
}
