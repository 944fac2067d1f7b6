package com.fenverex.headline.vo;

public class PointMainlistVO extends BaseVO {
}
