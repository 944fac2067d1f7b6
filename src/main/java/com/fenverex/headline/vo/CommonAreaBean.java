package com.fenverex.headline.vo;

/**
 * An area of a city.
 */
public class CommonAreaBean {
}
