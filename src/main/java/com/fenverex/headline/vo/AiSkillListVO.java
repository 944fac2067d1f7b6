package com.fenverex.headline.vo;

public class AiSkillListVO extends BaseVO {
}
