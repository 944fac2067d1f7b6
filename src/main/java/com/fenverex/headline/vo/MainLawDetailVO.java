package com.fenverex.headline.vo;

public class MainLawDetailVO extends BaseVO {
}
