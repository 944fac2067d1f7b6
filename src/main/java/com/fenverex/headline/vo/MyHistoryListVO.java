package com.fenverex.headline.vo;

public class MyHistoryListVO extends BaseVO {
}
