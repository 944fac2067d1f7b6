/*
 * Holds one entry of an AreticleDiscussChildrenDTO page: twelve values with plain getters and
 * setters and no checks. Its fields match ArticleDiscussFilrst's except that it lacks
 * childrenDiscuss, currentTypeId and type, and it keeps chirldDiscussCount as a boxed Integer
 * rather than an int. As a result, an entry of this class cannot hold a further nested page
 * itself.
 */
package com.fenverex.headline.vo.article;

public class DiscussChildrenDatasDto {

    private String avatar;
    /**
     * An Integer, so it is null until set, and passing a null value to ArticleDiscussFilrst's int
     * setter would throw NullPointerException on unboxing.
     */
    private Integer chirldDiscussCount;
    private String content;
    private String coverAvatar;
    private String coverUserId;
    private String coverUserName;
    private String discussId;
    private String discussTime;
    /**
     * A String flag; any text or null is stored as given, and nothing here reads it.
     */
    private String isLikeDiscuss;
    /**
     * An Integer like the count above, so it may be null, and unboxing callers must check.
     */
    private Integer likeCount;
    private String userId;
    private  String userName;

    public String getAvatar() {
        return avatar;
    }

    public Integer getChirldDiscussCount() {
        return chirldDiscussCount;
    }

    public String getContent() {
        return content;
    }

    public String getCoverAvatar() {
        return coverAvatar;
    }

    public String getCoverUserId() {
        return coverUserId;
    }

    public String getCoverUserName() {
        return coverUserName;
    }

    public String getDiscussId() {
        return discussId;
    }

    public String getDiscussTime() {
        return discussTime;
    }

    public String getIsLikeDiscuss() {
        return isLikeDiscuss;
    }

    public Integer getLikeCount() {
        return likeCount;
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

    public void setCoverAvatar(String coverAvatar) {
        this.coverAvatar = coverAvatar;
    }

    public void setCoverUserId(String coverUserId) {
        this.coverUserId = coverUserId;
    }

    public void setCoverUserName(String coverUserName) {
        this.coverUserName = coverUserName;
    }

    public void setDiscussId(String discussId) {
        this.discussId = discussId;
    }

    public void setDiscussTime(String discussTime) {
        this.discussTime = discussTime;
    }

    public void setIsLikeDiscuss(String isLikeDiscuss) {
        this.isLikeDiscuss = isLikeDiscuss;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
