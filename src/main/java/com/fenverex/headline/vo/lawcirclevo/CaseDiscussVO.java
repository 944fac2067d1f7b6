/*
 * Holds one discussion entry for a case as a mutable bean, with plain getters and setters and no
 * logic or validation. Replies nest through childrenDiscuss, whose items are the same type, so one
 * object can root a tree of any depth. Every field starts null until set, including the Integer
 * counts.
 */
package com.fenverex.headline.vo.lawcirclevo;

import java.util.List;

public class CaseDiscussVO {

    private String avatar;
    private String content;
    private String discussTime;
    private String coverAvatar;
    private String discussId;
    private String userId;
    private String userName;
    /**
     * Like state is kept as a String rather than a boolean, so callers compare its text; null
     * means it was never set.
     */
    private String isLikeDiscuss;
    /**
     * Integer, so it may be null; unboxing a null likeCount into an int throws
     * NullPointerException.
     */
    private Integer likeCount;
    /**
     * The cover fields are set independently of userId, userName and avatar; nothing here keeps
     * the two groups consistent.
     */
    private String coverUserId;
    private String coverUserName;
    private String currentTypeId;
    /**
     * Two parent ids are stored side by side with no link between them; each setter changes only
     * its own field.
     */
    private String parentDiscussId;
    private String parentDiscussIdApp;
    private String site;
    /**
     * This count is stored on its own and is not derived from childrenDiscuss, so it can differ
     * from that list's size, for example 5 while only 2 children are loaded.
     */
    private Integer chirldDiscussCount;
    /**
     * The getter returns and the setter stores this list reference as is, so changes made through
     * one holder are seen by the other.
     */
    private List<CaseDiscussVO> childrenDiscuss;

    public String getAvatar() {
        return avatar;
    }

    public List<CaseDiscussVO> getChildrenDiscuss() {
        return childrenDiscuss;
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

    public String getParentDiscussId() {
        return parentDiscussId;
    }

    public String getParentDiscussIdApp() {
        return parentDiscussIdApp;
    }

    public String getSite() {
        return site;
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

    public void setChildrenDiscuss(List<CaseDiscussVO> childrenDiscuss) {
        this.childrenDiscuss = childrenDiscuss;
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

    public void setParentDiscussId(String parentDiscussId) {
        this.parentDiscussId = parentDiscussId;
    }

    public void setParentDiscussIdApp(String parentDiscussIdApp) {
        this.parentDiscussIdApp = parentDiscussIdApp;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
