/*
 * Extends BaseVO with a body that wraps a list of lawyer cards. Each card is read-only and carries
 * a card id, user id, name, avatar, work unit, address and good-at domain.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Lawyer cards.
 */
public class LawyerCardVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * Sits one level below body, so callers reach the cards through getBody().getList() and
         * should check each step for null.
         */
        private List<CardBean> list;

        public List<CardBean> getList() {
            return list;
        }

        public static class CardBean {
            private String address;
            private String avatar;
            /**
             * cardId and userId are separate ids. LawyerInfoParamVO also carries a cardId, but
             * nothing here ties the two together.
             */
            private String cardId;
            /**
             * A single String here, unlike the domains list in LawyerInfoBean.
             */
            private String goodAtDomain;
            private String name;
            private String userId;
            private String workUnit;

            public String getAddress() {
                return address;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCardId() {
                return cardId;
            }

            public String getGoodAtDomain() {
                return goodAtDomain;
            }

            public String getName() {
                return name;
            }

            public String getUserId() {
                return userId;
            }

            public String getWorkUnit() {
                return workUnit;
            }
        }
    }
}
