/*
 * Holds a tab's name with two separate flags, both false until set, so a new tab starts unchecked
 * and not shown.
 */
package com.fenverex.headline.vo;

/**
 * A tab.
 */
public class CommonTabVO {
    private String name;
    private boolean check;
    private boolean show;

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

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
