package com.fenverex.headline.vo;

/**
 * The viewpoints of a major case.
 */
public class MajorcasePointListVO extends BaseVO {
}
