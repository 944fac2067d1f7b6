package com.fenverex.headline.vo;

/**
 * Areas.
 */
public class AreaNameVO extends BaseVO {
}
