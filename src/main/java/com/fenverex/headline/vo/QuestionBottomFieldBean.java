/*
 * Holds a field chip's name and a select flag; neither has a setter here.
 */
package com.fenverex.headline.vo;

/**
 * A legal field chip.
 */
public class QuestionBottomFieldBean {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }
}
