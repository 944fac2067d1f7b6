/*
 * Holds one page of recommended laws as id and name pairs, plus a flag saying whether another page
 * exists.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Recommended laws.
 */
public class WisdomRecommendListVTwoVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * The next-page flag is a String, so callers compare its text rather than test a boolean,
         * and it is null when not filled.
         */
        private String isHasNextPage;
        private List<ResultListBean> resultList;

        public String getIsHasNextPage() {
            return isHasNextPage;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public static class ResultListBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
