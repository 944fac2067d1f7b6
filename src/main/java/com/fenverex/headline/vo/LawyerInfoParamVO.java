package com.fenverex.headline.vo;

public class LawyerInfoParamVO {
}
