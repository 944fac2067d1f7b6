package com.fenverex.headline.vo;

public class QuestionCaseListVO extends BaseVO {
}
