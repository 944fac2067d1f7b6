/*
 * Models the filter options response as BaseVO plus one body with three lists of
 * WisdomSearchResultFilterLawBean.ChildBean: one for business classification, one for law level
 * and one for timeliness. All three lists share one element type, so each group has the same
 * per-entry shape.
 */
package com.fenverex.headline.vo;

import java.util.List;

//请求筛选条件返回结构
public class LawFiterConditionVO extends BaseVO {


    /**
     * body : {"businessClassification":[{"id":"","leval":0,"name":"全部","hasChildren":"","children":""}],"lawLevel":[{"id":"","leval":0,"name":"全部","hasChildren":"","children":""}],"lawTimeliness":[{"id":"","leval":0,"name":"全部","hasChildren":"","children":""}]}
     */

    private BodyBean body;

    /**
     * Returns null until setBody is called, so read the lists behind a null check.
     */
    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Each list is null until set and can be set independently of the others, and the setters keep
     * the caller's list reference.
     */
    public static class BodyBean {
        private List<WisdomSearchResultFilterLawBean.ChildBean> businessClassification;
        private List<WisdomSearchResultFilterLawBean.ChildBean> lawLevel;
        private List<WisdomSearchResultFilterLawBean.ChildBean> lawTimeliness;

        public List<WisdomSearchResultFilterLawBean.ChildBean> getBusinessClassification() {
            return businessClassification;
        }

        public List<WisdomSearchResultFilterLawBean.ChildBean> getLawLevel() {
            return lawLevel;
        }

        public List<WisdomSearchResultFilterLawBean.ChildBean> getLawTimeliness() {
            return lawTimeliness;
        }

        public void setBusinessClassification(List<WisdomSearchResultFilterLawBean.ChildBean> businessClassification) {
            this.businessClassification = businessClassification;
        }

        public void setLawLevel(List<WisdomSearchResultFilterLawBean.ChildBean> lawLevel) {
            this.lawLevel = lawLevel;
        }

        public void setLawTimeliness(List<WisdomSearchResultFilterLawBean.ChildBean> lawTimeliness) {
            this.lawTimeliness = lawTimeliness;
        }
    }
}
