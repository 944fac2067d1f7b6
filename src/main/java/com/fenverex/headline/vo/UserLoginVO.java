package com.fenverex.headline.vo;

/**
 * The tokens of a login or refresh.
 */
public class UserLoginVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String accessToken;

        public String getAccessToken() {
            return accessToken;
        }
    }
}
