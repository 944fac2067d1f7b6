package com.fenverex.headline.vo;

/**
 * A new AI chat session was created.
 */
public class MySessionCreateEvent {
}
