package com.fenverex.headline.vo;

public class WordTypeVO extends BaseVO {
}
