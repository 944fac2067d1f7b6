/*
 * Extends BaseVO with a body of two int counts, a share count and a user limit count, both 0 until
 * assigned.
 */
package com.fenverex.headline.vo;

/**
 * The free-use counts.
 */
public class LimitTimesVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private int shareCount;
        private int userLimitCount;

        public int getShareCount() {
            return shareCount;
        }

        public int getUserLimitCount() {
            return userLimitCount;
        }
    }
}
