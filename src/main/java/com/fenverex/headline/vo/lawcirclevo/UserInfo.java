/*
 * Plain holder for one user's entry on a case: record id, case id, user id and name, avatar,
 * remark and two timestamp strings, each with a getter and setter and no validation.
 */
package com.fenverex.headline.vo.lawcirclevo;

public class UserInfo {

    /**
     * All fields are strings, including the ids, so any numeric id arrives and is compared as
     * text.
     */
    private String id;
    private String caseId;
    private String userId;
    private String userName;
    private String avatar;
    private String remark;
    /**
     * Timestamps are plain strings stored as supplied; no date parsing or formatting happens here.
     */
    private String gmtCreate;
    private String gmtModified;

    public String getAvatar() {
        return avatar;
    }

    public String getCaseId() {
        return caseId;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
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

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
