/*
 * Holds one selectable menu entry as an int id, a name, an int type, a classifyipchead string and
 * two flags, with plain accessors and no checks.
 */
package com.fenverex.headline.vo;

/**
 * A checkable menu item.
 */
public class CommonMenuVO {
    private int id;
    private String name;
    private int type;
    /**
     * classifyipchead is plain text and stays null until set.
     */
    private String classifyipchead;
    /**
     * check and del start false; changing one leaves the other as it is.
     */
    private boolean check;
    private boolean del;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getClassifyipchead() {
        return classifyipchead;
    }

    public void setClassifyipchead(String classifyipchead) {
        this.classifyipchead = classifyipchead;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isDel() {
        return del;
    }

    public void setDel(boolean del) {
        this.del = del;
    }
}
