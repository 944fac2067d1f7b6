package com.fenverex.headline.vo;

public class PatentTypeVO extends BaseVO {
}
