package com.fenverex.headline.vo;

public class MainMajorcaseMoreListVO extends BaseVO {
}
