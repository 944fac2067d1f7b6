/*
 * Reports a push registration inside body as a success flag and a message. Success reads false
 * whenever the field was never filled.
 */
package com.fenverex.headline.vo;

/**
 * The result of a push registration.
 */
public class PushResultVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String message;
        private boolean success;

        public String getMessage() {
            return message;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
