package com.fenverex.headline.event.bean;

/**
 * A law-circle case was edited and saved.
 */
public class OnLawCircleEditSuccessEvent {
}
