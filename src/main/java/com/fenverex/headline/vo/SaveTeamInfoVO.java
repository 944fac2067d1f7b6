package com.fenverex.headline.vo;

/**
 * The answer to saving the team information.
 */
public class SaveTeamInfoVO extends BaseVO {
}
