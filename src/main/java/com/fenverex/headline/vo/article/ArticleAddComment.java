/*
 * Holds twelve private values, each with a getter and a setter that store and return it unchanged.
 * No other type here holds one, and no method checks or links the values. Any combination is
 * accepted, including all nulls from the implicit no-argument constructor.
 */
package com.fenverex.headline.vo.article;

public class ArticleAddComment {
    private String avatar;
    /**
     * This is a boxed Integer, so it is null until set, whereas ArticleDiscussFilrst uses a
     * primitive int with the same name that defaults to 0.
     */
    private Integer chirldDiscussCount;
    private String content;
    private String coverUserId;
    private String currentTypeId;
    private String discussId;
    /**
     * Kept as a String, with no parsing or format check here, unlike the Long publishTime that
     * ArticleVO uses.
     */
    private String discussTime;
    /**
     * Also an Integer, so a missing count reads back as null rather than 0, and callers that unbox
     * it must handle that case.
     */
    private Integer likeCount;
    /**
     * No other type here has a field by this name, and it is stored exactly as given.
     */
    private String parentDiscussIdApp;
    private String type;
    private String userId;
    private String userName;

    public String getAvatar() {
        return avatar;
    }

    public Integer getChirldDiscussCount() {
        return chirldDiscussCount;
    }

    public String getContent() {
        return content;
    }

    public String getCoverUserId() {
        return coverUserId;
    }

    public String getCurrentTypeId() {
        return currentTypeId;
    }

    public String getDiscussId() {
        return discussId;
    }

    public String getDiscussTime() {
        return discussTime;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public String getParentDiscussIdApp() {
        return parentDiscussIdApp;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChirldDiscussCount(Integer chirldDiscussCount) {
        this.chirldDiscussCount = chirldDiscussCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverUserId(String coverUserId) {
        this.coverUserId = coverUserId;
    }

    public void setCurrentTypeId(String currentTypeId) {
        this.currentTypeId = currentTypeId;
    }

    public void setDiscussId(String discussId) {
        this.discussId = discussId;
    }

    public void setDiscussTime(String discussTime) {
        this.discussTime = discussTime;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setParentDiscussIdApp(String parentDiscussIdApp) {
        this.parentDiscussIdApp = parentDiscussIdApp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
