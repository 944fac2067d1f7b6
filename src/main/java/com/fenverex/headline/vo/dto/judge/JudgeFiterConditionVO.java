/*
 * Carries a BaseVO response whose body groups four filter lists, each a list of
 * WisdomSearchResultFilterLawBean.ChildBean: area, cause, court level and law firms. The outer
 * class only holds the BodyBean, and the BodyBean only holds the lists.
 */
package com.fenverex.headline.vo.dto.judge;

import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;

import java.util.List;

public class JudgeFiterConditionVO extends BaseVO {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Each setter keeps the caller's list itself, not a copy, and each getter hands back that same
     * list, so edits made through either side are seen by the other; an unset list is null.
     */
    public static class BodyBean {
        private List<WisdomSearchResultFilterLawBean.ChildBean> area;
        private List<WisdomSearchResultFilterLawBean.ChildBean> cause;
        private List<WisdomSearchResultFilterLawBean.ChildBean> courtlevel;
        private List<WisdomSearchResultFilterLawBean.ChildBean> lawFirms;

        public List<WisdomSearchResultFilterLawBean.ChildBean> getArea() {
            return area;
        }

        public List<WisdomSearchResultFilterLawBean.ChildBean> getCause() {
            return cause;
        }

        public List<WisdomSearchResultFilterLawBean.ChildBean> getCourtlevel() {
            return courtlevel;
        }

        public List<WisdomSearchResultFilterLawBean.ChildBean> getLawFirms() {
            return lawFirms;
        }

        public void setArea(List<WisdomSearchResultFilterLawBean.ChildBean> area) {
            this.area = area;
        }

        public void setCause(List<WisdomSearchResultFilterLawBean.ChildBean> cause) {
            this.cause = cause;
        }

        public void setCourtlevel(List<WisdomSearchResultFilterLawBean.ChildBean> courtlevel) {
            this.courtlevel = courtlevel;
        }

        public void setLawFirms(List<WisdomSearchResultFilterLawBean.ChildBean> lawFirms) {
            this.lawFirms = lawFirms;
        }
    }
}
