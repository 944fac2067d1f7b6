package com.fenverex.headline.vo;

public class NewLawDetailNewsVO extends BaseVO {
}
