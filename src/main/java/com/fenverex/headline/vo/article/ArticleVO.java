/*
 * Holds an article's full set of values: identifiers, an embedded ArticleCircleDTO, a list of
 * ArticleFilesVO content items, counts, String flags, status, type and a UserInfoDTO. Every getter
 * returns its field and every setter stores its argument with no checks, so the list and nested
 * objects are shared by reference. ArticleRecommend carries a subset of these fields with matching
 * names and types.
 */
package com.fenverex.headline.vo.article;

import java.util.List;

public class ArticleVO {

    private String articleId;
    private ArticleCircleDTO circle;
    /**
     * Stored apart from circle, and nothing keeps it equal to circle's circleId, so code reading
     * one should not assume the other matches.
     */
    private  String circleId;
    /**
     * Counts are primitive ints, so unset counts read as 0.
     */
    private int collectNum;
    private List<ArticleFilesVO> contentArr;
    private int discussNum;
    /**
     * These four flags are Strings, not booleans, so any text or null can be stored, and the class
     * never interprets them.
     */
    private String isAttention;
    private String isCollectActile;
    private String isLikeActile;
    private String isOwnActile;
    private int likeNum;
    private int pageSize;
    /**
     * A boxed Long, so it can be null, unlike the int counts, and callers unboxing it must check
     * first.
     */
    private Long publishTime;
    private int readNum;

    /**
     * status and type are free-form Strings, and no values are checked here.
     */
    private String status;
    private String title;
    private  String type;

    private UserInfoDTO userInfo;

    public String getArticleId() {
        return articleId;
    }

    public ArticleCircleDTO getCircle() {
        return circle;
    }

    public String getCircleId() {
        return circleId;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public List<ArticleFilesVO> getContentArr() {
        return contentArr;
    }

    public int getDiscussNum() {
        return discussNum;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public String getIsCollectActile() {
        return isCollectActile;
    }

    public String getIsLikeActile() {
        return isLikeActile;
    }

    public String getIsOwnActile() {
        return isOwnActile;
    }

    /**
     * Returns Integer while the field and setLikeNum use int, so autoboxing means it never returns
     * null, unlike getPublishTime.
     */
    public Integer getLikeNum() {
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

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setCircle(ArticleCircleDTO circle) {
        this.circle = circle;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setContentArr(List<ArticleFilesVO> contentArr) {
        this.contentArr = contentArr;
    }

    public void setDiscussNum(int discussNum) {
        this.discussNum = discussNum;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsCollectActile(String isCollectActile) {
        this.isCollectActile = isCollectActile;
    }

    public void setIsLikeActile(String isLikeActile) {
        this.isLikeActile = isLikeActile;
    }

    public void setIsOwnActile(String isOwnActile) {
        this.isOwnActile = isOwnActile;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }
}
