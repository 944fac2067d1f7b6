package com.fenverex.headline.vo;

public class SaveTeamInfoVO extends BaseVO {
}
