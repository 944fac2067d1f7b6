package com.fenverex.headline.vo;

public class AliVoiceVO extends BaseVO {
}
