package com.fenverex.headline.vo;

public class LawyerDetailInfoVO extends BaseVO {
}
