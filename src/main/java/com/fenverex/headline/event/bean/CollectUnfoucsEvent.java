package com.fenverex.headline.event.bean;

/**
 * A collected author was unfollowed.
 */
public class CollectUnfoucsEvent {
}
