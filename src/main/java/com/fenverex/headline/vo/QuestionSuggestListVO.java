package com.fenverex.headline.vo;

public class QuestionSuggestListVO extends BaseVO {
}
