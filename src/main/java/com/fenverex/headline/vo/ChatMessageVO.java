/*
 * Describes one chat message row: which side sent it, what kind of content it carries, the text or
 * file name, image paths, a photo, a time and a checkbox state. It has no logic. The ints are
 * codes whose meanings appear in the field comments, and nothing checks that a stored value is one
 * of them.
 */
package com.fenverex.headline.vo;

public class ChatMessageVO {
    /**
     * Starts at -1, so a new message has no checkbox state until setCheck stores 1.
     */
    private int check = -1; //  -1  表示无状态   1复选框被选中
    private int fileType;   //  1、文本、2、图片、3、视频、4、录音、5、文件
    private int itemType;   // 1、我自己  2、别人
    private String msg;
    private String name;    //  文件名称
    private String originPath;  //   原图
    private String photo;
    private String thumbPath;   //  合适大小的缩略图
    private String time;    //  咨询时间

    public int getFileType() {
        return fileType;
    }

    public int getItemType() {
        return itemType;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public String getOriginPath() {
        return originPath;
    }

    public String getPhoto() {
        return photo;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getTime() {
        return time;
    }

    /**
     * Returns the int code itself, so callers test it against 1 or -1.
     */
    public int isCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
