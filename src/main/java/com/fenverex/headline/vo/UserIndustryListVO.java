package com.fenverex.headline.vo;

public class UserIndustryListVO extends BaseVO {
}
