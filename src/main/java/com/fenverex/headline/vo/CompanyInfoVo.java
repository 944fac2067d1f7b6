package com.fenverex.headline.vo;

public class CompanyInfoVo extends BaseVO {
}
