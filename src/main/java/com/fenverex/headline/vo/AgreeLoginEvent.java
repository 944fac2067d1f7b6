package com.fenverex.headline.vo;

/**
 * The user agreed to the terms shown before login.
 */
public class AgreeLoginEvent {
}
