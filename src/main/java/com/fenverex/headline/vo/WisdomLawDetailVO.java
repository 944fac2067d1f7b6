package com.fenverex.headline.vo;

public class WisdomLawDetailVO extends BaseVO {
}
