package com.fenverex.headline.vo;

public class CaseFilterTrialVO extends BaseVO {
}
