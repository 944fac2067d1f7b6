package com.fenverex.headline.vo;

public class LawsReportListVO extends BaseVO {
}
