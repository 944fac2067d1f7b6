/*
 * Records one membership change with a title, an int type and status, create and expire times as
 * longs, and a point count. Only status has a setter, so it is the one value local code can change
 * on a loaded entry.
 */
package com.fenverex.headline.vo;

/**
 * A membership change.
 */
public class VipChangeHistoryVO {
    private String title;
    private int type;
    private int status;
    private long createTime;
    private long expireTime;
    private int pointsNum;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getPointsNum() {
        return pointsNum;
    }
}
