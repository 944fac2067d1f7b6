/*
 * Holds one selectable item as text, int and flag fields behind plain accessors; it stores state
 * only and decides nothing itself.
 */
package com.fenverex.headline.vo;

/**
 * A checkable item.
 */
public class CommonItemCheckVO {
    /**
     * id is a string here, unlike the int id of CommonMenuVO.
     */
    private String id;
    private String name;
    private int type;
    /**
     * checkImg and unCheckImg are ints kept beside check; this class does not choose between them.
     */
    private int checkImg;
    private int unCheckImg;
    /**
     * check, del and more all start false until their setters run.
     */
    private boolean check;
    private boolean del;
    private boolean more;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCheckImg() {
        return checkImg;
    }

    public void setCheckImg(int checkImg) {
        this.checkImg = checkImg;
    }

    public int getUnCheckImg() {
        return unCheckImg;
    }

    public void setUnCheckImg(int unCheckImg) {
        this.unCheckImg = unCheckImg;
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

    public void setMore(boolean more) {
        this.more = more;
    }
}
