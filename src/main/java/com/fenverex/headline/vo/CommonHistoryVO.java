/*
 * Holds one history entry as strings, two ints and three flags, each with a plain getter and
 * setter; nothing here ties one field to another.
 */
package com.fenverex.headline.vo;

/**
 * A history entry of the AI pages.
 */
public class CommonHistoryVO {
    private String id;
    private String name;
    /**
     * time is kept as a string as set; no parsing or sorting happens here.
     */
    private String time;
    private int type;
    /**
     * contractReviewState is a plain int that stays 0 until set; this class defines no states.
     */
    private int contractReviewState;
    /**
     * click, edit and status all start false and change only through their setters.
     */
    private boolean click;
    private boolean edit;
    private boolean status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getContractReviewState() {
        return contractReviewState;
    }

    public void setContractReviewState(int contractReviewState) {
        this.contractReviewState = contractReviewState;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
