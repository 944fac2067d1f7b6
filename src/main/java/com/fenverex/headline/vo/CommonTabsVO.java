/*
 * Holds one tab's numeric id, name, type and new flag as a plain mutable bean, with a getter and
 * setter for each field and no checks on any value.
 */
package com.fenverex.headline.vo;

/**
 * A tab with its id and type.
 */
public class CommonTabsVO {
    /**
     * Stays 0 until setId is called.
     */
    private int id;
    private String name;
    private String type;
    /**
     * Read through isNew() and written through setNew(); stays false until setNew(true) is called.
     */
    private boolean isNew;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }
}
