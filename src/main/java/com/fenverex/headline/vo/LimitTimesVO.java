package com.fenverex.headline.vo;

public class LimitTimesVO extends BaseVO {
}
