/*
 * Holds one text item of a law article: a name, an int numName, an int level, the text itself, and
 * a list of linked case rows that reuses LawArticleInfoListVO's BodyDataBean type.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class LawArticleTextItemVo {

    /**
     * data is null until set, and the setter keeps the caller's list rather than a copy.
     */
    private List<LawArticleInfoListVO.BodyBean.BodyDataBean> data;
    private int level;
    private String name;
    private int numName;
    private String text;

    public List<LawArticleInfoListVO.BodyBean.BodyDataBean> getData() {
        return data;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getNumName() {
        return numName;
    }

    public String getText() {
        return text;
    }

    public void setData(List<LawArticleInfoListVO.BodyBean.BodyDataBean> data) {
        this.data = data;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumName(int numName) {
        this.numName = numName;
    }

    public void setText(String text) {
        this.text = text;
    }
}
