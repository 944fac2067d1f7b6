package com.fenverex.headline.vo;

public class QuestionAllFieldVO extends BaseVO {
}
