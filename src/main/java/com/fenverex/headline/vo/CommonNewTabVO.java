/*
 * One tab entry with a name, a checked flag and two int values, checkImg and uncheckImg. It
 * implements Serializable, and all its fields are ints, a String or a boolean, so it can pass
 * through Java serialization.
 */
package com.fenverex.headline.vo;

import java.io.Serializable;

public class CommonNewTabVO implements Serializable {
    private int checkImg;
    private int uncheckImg;
    private String name;
    private boolean check;

    public int getCheckImg() {
        return checkImg;
    }

    public String getName() {
        return name;
    }

    public int getUncheckImg() {
        return uncheckImg;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Returns the same field as isCheck, so the two getters always agree.
     */
    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setCheckImg(int checkImg) {
        this.checkImg = checkImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUncheckImg(int uncheckImg) {
        this.uncheckImg = uncheckImg;
    }
}
