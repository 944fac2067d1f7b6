package com.fenverex.headline.vo;

public class MyHelpListVO extends BaseVO {
}
