package com.fenverex.headline.vo;

public class ChannelListVO extends BaseVO {
}
