/*
 * Holds one article as two strings and two ints, read only through getters, plus a nested class
 * that declares no members.
 */
package com.fenverex.headline.vo;

/**
 * One article of a law.
 */
public class ArticleLawItemVo {
    private String name;
    private String text;
    private int numName;
    private int level;

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public int getNumName() {
        return numName;
    }

    public int getLevel() {
        return level;
    }

    public static class DataBodyBean {
    }
}
