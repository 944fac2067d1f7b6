package com.fenverex.headline.vo;

public class MyInfoVO extends BaseVO {
}
