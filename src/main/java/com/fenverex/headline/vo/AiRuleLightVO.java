/*
 * One highlight of a rule group: a name and its text, read-only from outside the class.
 */
package com.fenverex.headline.vo;

/**
 * A highlighted rule line.
 */
public class AiRuleLightVO {
    private String name;
    private String text;

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}
