/*
 * Read-only pair of a string value and a check flag that starts as false.
 */
package com.fenverex.headline.vo;

/**
 * A checkable value.
 */
public class ItemCheckBean {
    private String value;
    private boolean check;

    public String getValue() {
        return value;
    }

    public boolean isCheck() {
        return check;
    }
}
