package com.fenverex.headline.event.bean;

/**
 * Collected items were moved to another folder.
 */
public class CollectMoveEvent {
}
