package com.fenverex.headline.event.bean;

/**
 * The collections changed.
 */
public class CollectEditEvent {
}
