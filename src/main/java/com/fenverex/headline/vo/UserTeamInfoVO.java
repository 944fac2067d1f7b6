/*
 * Describes a team inside body by its address, business, enterprise name and scale, all strings
 * read through getters.
 */
package com.fenverex.headline.vo;

/**
 * The user's team.
 */
public class UserTeamInfoVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String address;
        /**
         * This field has the same type as the class holding it, so one BodyBean can contain
         * another, and a null here ends the chain.
         */
        private BodyBean body;
        private String business;
        private String enterpriseName;
        private String scale;

        public String getAddress() {
            return address;
        }

        public BodyBean getBody() {
            return body;
        }

        public String getBusiness() {
            return business;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getScale() {
            return scale;
        }
    }
}
