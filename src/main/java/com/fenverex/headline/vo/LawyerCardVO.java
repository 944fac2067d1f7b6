package com.fenverex.headline.vo;

public class LawyerCardVO extends BaseVO {
}
