/*
 * Wraps the speech-service token id in a nested Token object.
 */
package com.fenverex.headline.vo;

/**
 * The speech-service token answer.
 */
public class AliVoiceVO {
    private Token token;

    /**
     * Check for null before calling getId on the result.
     */
    public Token getToken() {
        return token;
    }

    public static class Token {
        private String id;

        public String getId() {
            return id;
        }
    }
}
