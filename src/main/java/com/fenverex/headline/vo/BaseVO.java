package com.fenverex.headline.vo;

/**
 * The envelope of every backend answer: code 0 is success, msg the message to show. Subclasses add
 * the payload as body.
 */
public class BaseVO {
    private int code;
    private String msg;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
