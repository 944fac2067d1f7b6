package com.fenverex.headline.vo;

/**
 * A new message to a lawyer was created.
 */
public class MyWordCreateEvent {
}
