package com.fenverex.headline.event.buy;

/**
 * The red-packet activity state changed.
 */
public class ActivityRedEvent {
}
