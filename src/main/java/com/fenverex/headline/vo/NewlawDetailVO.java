package com.fenverex.headline.vo;

public class NewlawDetailVO extends BaseVO {
}
