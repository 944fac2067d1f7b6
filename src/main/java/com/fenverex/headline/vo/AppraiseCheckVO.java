/*
 * Holds one tag's text with a flag that starts false; setCheck changes that flag on this same
 * instance.
 */
package com.fenverex.headline.vo;

/**
 * A tag of the lawyer appraisal.
 */
public class AppraiseCheckVO {
    private String content;
    private boolean check;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
