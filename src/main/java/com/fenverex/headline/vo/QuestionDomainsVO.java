/*
 * Holds a field name and a check flag, both settable, so a list of these can record which fields
 * are picked.
 */
package com.fenverex.headline.vo;

/**
 * A legal field of a lawyer.
 */
public class QuestionDomainsVO {
    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
