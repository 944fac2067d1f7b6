package com.fenverex.headline.vo;

public class AnswerLawHistoryVO extends BaseVO {
}
