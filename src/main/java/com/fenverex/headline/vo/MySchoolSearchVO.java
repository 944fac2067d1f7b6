package com.fenverex.headline.vo;

public class MySchoolSearchVO extends BaseVO {
}
