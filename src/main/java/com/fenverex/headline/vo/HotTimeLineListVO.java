package com.fenverex.headline.vo;

/**
 * The timeline of a hot topic.
 */
public class HotTimeLineListVO extends BaseVO {
}
