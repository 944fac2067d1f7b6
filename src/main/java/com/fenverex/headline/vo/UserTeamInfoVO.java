package com.fenverex.headline.vo;

public class UserTeamInfoVO extends BaseVO {
}
