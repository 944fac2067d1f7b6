package com.fenverex.headline.vo;

public class OrderPayInfoVo extends BaseVO {
}
