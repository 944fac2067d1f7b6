package com.fenverex.headline.vo;

public class WordDetailPageListVO extends BaseVO {
}
