/*
 * Holds one entry together with a nested AreticleDiscussChildrenDTO page, whose datas are
 * DiscussChildrenDatasDto entries. Getters and setters store and return fields unchanged, so the
 * nested page and its list are shared by reference with whoever set them. The class does no
 * validation or derivation of its own: counts, flags and times arrive already computed.
 */
package com.fenverex.headline.vo.article;

public class ArticleDiscussFilrst {
    private String avatar;
    /**
     * Null until set, so callers reading child entries must check both this and its datas list.
     */
    private AreticleDiscussChildrenDTO childrenDiscuss;
    /**
     * A primitive int that defaults to 0 and is set independently of childrenDiscuss. Nothing here
     * keeps it equal to that page's entityCount or its datas size; for example, a page holding 3
     * datas can sit beside a count of 10.
     */
    private int chirldDiscussCount;
    private String content;
    private String coverAvatar;
    private String coverUserId;
    private String coverUserName;
    private String currentTypeId;
    private String discussId;
    private String discussTime;
    /**
     * A String flag rather than a boolean, so any text or null can be stored, and callers decide
     * how to read it.
     */
    private String isLikeDiscuss;
    /**
     * A boxed Integer, unlike the int chirldDiscussCount above, so it can be null.
     */
    private Integer likeCount;
    private String type;
    private String userId;
    private String userName;

    public String getAvatar() {
        return avatar;
    }

    public AreticleDiscussChildrenDTO getChildrenDiscuss() {
        return childrenDiscuss;
    }

    public int getChirldDiscussCount() {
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

    public String getCurrentTypeId() {
        return currentTypeId;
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

    public void setChildrenDiscuss(AreticleDiscussChildrenDTO childrenDiscuss) {
        this.childrenDiscuss = childrenDiscuss;
    }

    public void setChirldDiscussCount(int chirldDiscussCount) {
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

    public void setCurrentTypeId(String currentTypeId) {
        this.currentTypeId = currentTypeId;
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
