/*
 * Holds the details of one payment order: the plan id, name and type, the payment method, the pay
 * number, the amount, the pay time, a success flag, and an expiry time with its text description.
 * It has no base class and no logic.
 */
package com.fenverex.headline.vo;

public class LawOrderInfoVO {

    /**
     * expireDate and payTime are raw longs with no unit or conversion applied here, and expireDesc
     * is kept apart from expireDate, so neither is derived from the other.
     */
    private long expireDate;
    private String expireDesc;
    /**
     * payAmount is a double, read and written unchanged.
     */
    private double payAmount;
    private String payNo;
    /**
     * paySuccess is read through isPaySuccess and stays false until set.
     */
    private boolean paySuccess;
    private long payTime;
    private String payment;
    private String planId;
    private String planName;
    private String planType;


    public long getExpireDate() {
        return expireDate;
    }

    public String getExpireDesc() {
        return expireDesc;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public String getPayNo() {
        return payNo;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPayment() {
        return payment;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanType() {
        return planType;
    }


    public boolean isPaySuccess() {
        return paySuccess;
    }


    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public void setExpireDesc(String expireDesc) {
        this.expireDesc = expireDesc;
    }


    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }


    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }
}
