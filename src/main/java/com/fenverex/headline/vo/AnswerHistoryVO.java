package com.fenverex.headline.vo;

public class AnswerHistoryVO extends BaseVO {
}
