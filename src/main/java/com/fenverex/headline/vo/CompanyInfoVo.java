package com.fenverex.headline.vo;

/**
 * The company information.
 */
public class CompanyInfoVo extends BaseVO {
}
