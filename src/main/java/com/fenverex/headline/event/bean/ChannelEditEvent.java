package com.fenverex.headline.event.bean;

/**
 * The channel list was edited.
 */
public class ChannelEditEvent {
}
