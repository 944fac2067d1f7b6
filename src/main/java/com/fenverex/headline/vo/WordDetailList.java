package com.fenverex.headline.vo;

public class WordDetailList extends BaseVO {
}
