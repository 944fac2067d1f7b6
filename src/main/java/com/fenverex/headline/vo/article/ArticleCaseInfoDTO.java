/*
 * Holds five String values, and ArticleFilesVO keeps one of these as its caseInfo.
 */
package com.fenverex.headline.vo.article;

public class ArticleCaseInfoDTO {
    private String caseId;
    /**
     * The three counts here are Strings rather than numbers. Callers must parse them and deal with
     * null or non-numeric text themselves, whereas ArticleVO keeps its counts as int.
     */
    private String dicussNum;
    private String likeNum;
    private  String readNum;
    private  String title;

    public String getCaseId() {
        return caseId;
    }

    public String getDicussNum() {
        return dicussNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getTitle() {
        return title;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setDicussNum(String dicussNum) {
        this.dicussNum = dicussNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
