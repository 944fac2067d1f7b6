/*
 * Holds five lists of filter options under body, each typed as
 * WisdomSearchResultFilterLawBean.ChildBean. The outer class extends BaseVO and wraps one
 * BodyBean. The BodyBean accessors only store and return list references, with no copying, sorting
 * or merging between the lists.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class CaseFiterConditionVO extends BaseVO {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static nested, so it can be built on its own and attached with setBody. Every list is null
     * until set, and callers must tell that apart from an empty list of options.
     */
    public static class BodyBean {
        private List<WisdomSearchResultFilterLawBean.ChildBean> caseType;
        /**
         * The field is spelled courtlevel in lower case, and the bean property comes from the
         * getCourtlevel and setCourtlevel method names. Renaming the field alone would not change
         * the property name those methods expose.
         */
        private List<WisdomSearchResultFilterLawBean.ChildBean> courtlevel;
        private List<WisdomSearchResultFilterLawBean.ChildBean> documentType;
        private List<WisdomSearchResultFilterLawBean.ChildBean> referLevels;
        private List<WisdomSearchResultFilterLawBean.ChildBean> trialType;

        public List<WisdomSearchResultFilterLawBean.ChildBean> getCaseType() {
            return caseType;
        }

        public void setCaseType(List<WisdomSearchResultFilterLawBean.ChildBean> caseType) {
            this.caseType = caseType;
        }

        public List<WisdomSearchResultFilterLawBean.ChildBean> getCourtlevel() {
            return courtlevel;
        }

        public void setCourtlevel(List<WisdomSearchResultFilterLawBean.ChildBean> courtlevel) {
            this.courtlevel = courtlevel;
        }

        public List<WisdomSearchResultFilterLawBean.ChildBean> getDocumentType() {
            return documentType;
        }

        public void setDocumentType(List<WisdomSearchResultFilterLawBean.ChildBean> documentType) {
            this.documentType = documentType;
        }

        public List<WisdomSearchResultFilterLawBean.ChildBean> getReferLevels() {
            return referLevels;
        }

        public void setReferLevels(List<WisdomSearchResultFilterLawBean.ChildBean> referLevels) {
            this.referLevels = referLevels;
        }

        public List<WisdomSearchResultFilterLawBean.ChildBean> getTrialType() {
            return trialType;
        }

        public void setTrialType(List<WisdomSearchResultFilterLawBean.ChildBean> trialType) {
            this.trialType = trialType;
        }
    }
}
