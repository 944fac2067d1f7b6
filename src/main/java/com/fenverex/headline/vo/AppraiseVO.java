/*
 * Carries one appraisal as a list of type strings, free text and an int score.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The appraisal of a lawyer.
 */
public class AppraiseVO {
    private List<String> type;
    private String content;
    private int score;

    public List<String> getType() {
        return type;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it show here.
     */
    public void setType(List<String> type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
