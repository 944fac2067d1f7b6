/*
 * Flat holder for one judgement entry: case and court text fields, counts, dates and a type code,
 * each with a plain getter and setter. Nothing is parsed or validated; judgementDate stays a
 * String while publishDate is a Long, and every wrapper field is null until set.
 */
package com.fenverex.headline.vo.dto.judge;

public class JudgeLatestDto {

    private String caseNumber;
    private String causeName;
    private Integer commentCount;
    private String courtName;
    private String id;
    /**
     * Primitive boolean, so it is false until setEmpty(true) is called, unlike the wrapper fields,
     * which start as null.
     */
    private boolean isEmpty;
    private String judgementDate;
    private String pictureUrl;
    private Long publishDate;
    private String sourceName;
    private String title;
    /**
     * Integer code with no values defined here; null when unset.
     */
    private Integer type;

    public String getCaseNumber() {
        return caseNumber;
    }

    public String getCauseName() {
        return causeName;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getId() {
        return id;
    }

    public String getJudgementDate() {
        return judgementDate;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public Long getPublishDate() {
        return publishDate;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    /**
     * The accessors follow the boolean-property pattern for a property named empty
     * (isEmpty/setEmpty), while the field is named isEmpty, so code that maps by accessor and code
     * that maps by field see different names.
     */
    public boolean isEmpty() {
        return isEmpty;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public void setCauseName(String causeName) {
        this.causeName = causeName;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJudgementDate(String judgementDate) {
        this.judgementDate = judgementDate;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPublishDate(Long publishDate) {
        this.publishDate = publishDate;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
