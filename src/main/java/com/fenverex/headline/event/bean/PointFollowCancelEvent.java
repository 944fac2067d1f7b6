package com.fenverex.headline.event.bean;

/**
 * A viewpoint author was unfollowed.
 */
public class PointFollowCancelEvent {
}
