package com.fenverex.headline.vo;

public class AiExpertListVO extends BaseVO {
}
