package com.fenverex.headline.vo;

public class NewlawListVO extends BaseVO {
}
