/*
 * Holds nine values, including a list of ArticleFilesVO content items and a UserInfoDTO, with
 * plain getters and setters that store and return them unchanged. Its fields are a subset of
 * ArticleVO's, with the same names and types. The two classes share no code, so a change to one is
 * not reflected in the other.
 */
package com.fenverex.headline.vo.article;

import java.util.List;

public class ArticleRecommend {
    private String articleId;
    private List<ArticleFilesVO> contentArr;
    /**
     * Counts are primitive ints, so a missing value reads as 0 and can't be told apart from a real
     * 0.
     */
    private int discussNum;
    private int likeNum;
    private int pageSize;
    /**
     * A boxed Long, so unlike the int counts it can be null, and callers unboxing it must check
     * first.
     */
    private Long publishTime;
    private int readNum;
    private String title;
    private UserInfoDTO userInfo;

    public String getArticleId() {
        return articleId;
    }

    public List<ArticleFilesVO> getContentArr() {
        return contentArr;
    }

    public int getDiscussNum() {
        return discussNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Long getPublishTime() {
        return publishTime;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getTitle() {
        return title;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setContentArr(List<ArticleFilesVO> contentArr) {
        this.contentArr = contentArr;
    }

    public void setDiscussNum(int discussNum) {
        this.discussNum = discussNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }
}
