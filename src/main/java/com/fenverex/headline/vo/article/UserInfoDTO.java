/*
 * Top-level user holder: five fields with plain getters and setters, no validation or defaults, so
 * unset values read back as null. It is distinct from the nested TestVO.UserInfoDTO, which lacks
 * portrait and userId.
 */
package com.fenverex.headline.vo.article;

public class UserInfoDTO {
    /**
     * Integer, so gender can be null.
     */
    private Integer gender;
    private String portrait;
    private String province;
    private String userId;
    private String userName;

    public Integer getGender() {
        return gender;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getProvince() {
        return province;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
