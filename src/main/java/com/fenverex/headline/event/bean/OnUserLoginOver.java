package com.fenverex.headline.event.bean;

/**
 * The login flow ended.
 */
public class OnUserLoginOver {
}
