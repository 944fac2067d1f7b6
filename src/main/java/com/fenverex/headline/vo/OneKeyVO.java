/*
 * Wraps one search answer in body: its text content and an int count. Both are read-only, since
 * the class has no setter.
 */
package com.fenverex.headline.vo;

/**
 * The one-key search answer.
 */
public class OneKeyVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String content;
        private int noCount;

        public String getContent() {
            return content;
        }

        public int getNoCount() {
            return noCount;
        }
    }
}
