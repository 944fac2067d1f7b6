package com.fenverex.headline.event.bean;

/**
 * The user logged out.
 */
public class OnLoginOutEvent {
}
