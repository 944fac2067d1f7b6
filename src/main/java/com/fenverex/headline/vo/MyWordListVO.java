package com.fenverex.headline.vo;

public class MyWordListVO extends BaseVO {
}
