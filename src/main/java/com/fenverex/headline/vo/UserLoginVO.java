package com.fenverex.headline.vo;

public class UserLoginVO extends BaseVO {
}
