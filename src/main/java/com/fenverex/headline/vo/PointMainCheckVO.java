package com.fenverex.headline.vo;

public class PointMainCheckVO extends BaseVO {
}
