package com.fenverex.headline.vo;

public class HomeDemoListVO extends BaseVO {
}
