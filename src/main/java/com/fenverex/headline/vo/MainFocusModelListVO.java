package com.fenverex.headline.vo;

public class MainFocusModelListVO extends BaseVO {
}
