package com.fenverex.headline.vo;

/**
 * The channels.
 */
public class ChannelListVO extends BaseVO {
}
