package com.fenverex.headline.vo;

/**
 * A highlighted part of a new law.
 */
public class NewLawHighlightVO {
}
