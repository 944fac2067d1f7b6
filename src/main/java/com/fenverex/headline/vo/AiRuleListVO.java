package com.fenverex.headline.vo;

public class AiRuleListVO extends BaseVO {
}
