/*
 * Mutable message to a lawyer holding the content, a list of consult types, an estimated time, a
 * money amount and an address; it does not extend BaseVO.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * A message left for a lawyer.
 */
public class LawyerWordVO {
    private String content;
    /**
     * A list of Strings here, while LawyerDialogContentVO holds consultType as a single int.
     */
    private List<String> consultType;
    private long estimatedTime;
    /**
     * Held as a String, so this class never checks that the amount is a number.
     */
    private String money;
    /**
     * The only field with a getter and no setter.
     */
    private String address;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getConsultType() {
        return consultType;
    }

    public void setConsultType(List<String> consultType) {
        this.consultType = consultType;
    }

    public long getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(long estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAddress() {
        return address;
    }
}
