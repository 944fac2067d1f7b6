package com.fenverex.headline.vo;

public class MajorcasePointListVO extends BaseVO {
}
