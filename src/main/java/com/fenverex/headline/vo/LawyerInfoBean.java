/*
 * Read-only lawyer record used as the body of LawyerDetailInfoVO and the list item of
 * LawyerInfoVO. It carries ids, name, avatar url, law firm, card number and a list of domains.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * A lawyer.
 */
public class LawyerInfoBean {
    private String userId;
    private String name;
    private String avatarUrl;
    private String lawFirm;
    private String lawyerCardNum;
    /**
     * A list of domain strings that is null until assigned and may also be empty.
     */
    private List<String> domains;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getLawFirm() {
        return lawFirm;
    }

    public String getLawyerCardNum() {
        return lawyerCardNum;
    }

    public List<String> getDomains() {
        return domains;
    }
}
