package com.fenverex.headline.vo;

public class UserVipInfoVO extends BaseVO {
}
