package com.fenverex.headline.vo;

public class LawyerInfoVO extends BaseVO {
}
