package com.fenverex.headline.vo;

/**
 * The news of a special.
 */
public class LawnewsSpecialListVO extends BaseVO {
}
