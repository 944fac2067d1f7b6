package com.fenverex.headline.vo;

public class PushResultVO extends BaseVO {
}
