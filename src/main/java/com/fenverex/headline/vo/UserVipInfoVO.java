package com.fenverex.headline.vo;

/**
 * The membership of the user.
 */
public class UserVipInfoVO extends BaseVO {
}
