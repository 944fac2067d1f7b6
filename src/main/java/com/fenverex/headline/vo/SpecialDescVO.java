package com.fenverex.headline.vo;

/**
 * The description of a special.
 */
public class SpecialDescVO extends BaseVO {
}
