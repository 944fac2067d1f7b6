package com.fenverex.headline.vo;

public class CaseFilterCauseVO extends BaseVO {
}
