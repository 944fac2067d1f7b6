package com.fenverex.headline.event.bean;

/**
 * The special-topic lists must reload.
 */
public class SpecialRefreshEvent {
}
