package com.fenverex.headline.event.bean;

/**
 * A search result view was closed.
 */
public class WisdomResultCancelEvent {
}
