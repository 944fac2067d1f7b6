package com.fenverex.headline.vo;

public class HotNewsDateVO extends BaseVO {
}
