package com.fenverex.headline.vo;

public class ReadCountAllVO extends BaseVO {
}
