/*
 * Holds one case detail response. BodyBean bundles the case itself, a licence-info object and a
 * list of related cases. CaseDetailBean carries the case texts, lists of judges and related
 * article strings, and a list of label/text pairs in DocResultBean. RelatedCaseListBean is a
 * shorter summary keyed by id. All nested classes are static, every field is set and read as
 * given, lists are held by reference, and nothing is computed.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class WisdomCaseDetailVO extends BaseVO {

    /**
     * Null until setBody is called; callers reach every other value through it.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        private CaseDetailBean caseDetail;
        private LicenseInfoBean licenseInfo;
        /**
         * Held by reference: the list passed to the setter is the same one the getter returns.
         */
        private List<RelatedCaseListBean> relatedCaseList;

        public CaseDetailBean getCaseDetail() {
            return caseDetail;
        }

        public LicenseInfoBean getLicenseInfo() {
            return licenseInfo;
        }

        public List<RelatedCaseListBean> getRelatedCaseList() {
            return relatedCaseList;
        }

        public void setCaseDetail(CaseDetailBean caseDetail) {
            this.caseDetail = caseDetail;
        }

        public void setLicenseInfo(LicenseInfoBean licenseInfo) {
            this.licenseInfo = licenseInfo;
        }

        public void setRelatedCaseList(List<RelatedCaseListBean> relatedCaseList) {
            this.relatedCaseList = relatedCaseList;
        }

        /**
         * The core case record. Its dates and numbers are all Strings, so any ordering or
         * formatting depends on the text supplied.
         */
        public static class CaseDetailBean {
            private String caseNumber;
            private String causeName;
            /**
             * Two separate collect fields exist. The boolean collect is read by isCollect() and
             * set by setCollect(); the String isCollect is read by getIsCollect() and set by
             * setIsCollect(). Writing one never changes the other, so a caller must use whichever
             * one its data source fills.
             */
            private boolean collect;
            private String courtName;
            private String forwardUrl;
            private String isCollect;
            /**
             * Kept as a String with no parsing here, so comparing two values compares their text.
             */
            private String judgementDate;
            private String publicityName;
            private String publicityType;
            private String title;
            private String trialTypeName;
            /**
             * An ordered list of label/text pairs; each DocResultBean is a pair of Strings with no
             * further structure.
             */
            private List<DocResultBean> docResult;
            /**
             * judges and relatedArticles are plain String lists, stored and returned by reference.
             */
            private List<String> judges;
            private List<String> relatedArticles;

            public String getCaseNumber() {
                return caseNumber;
            }

            public String getCauseName() {
                return causeName;
            }

            public String getCourtName() {
                return courtName;
            }

            public List<DocResultBean> getDocResult() {
                return docResult;
            }

            public String getForwardUrl() {
                return forwardUrl;
            }

            public String getIsCollect() {
                return isCollect;
            }

            public String getJudgementDate() {
                return judgementDate;
            }

            public List<String> getJudges() {
                return judges;
            }

            public String getPublicityName() {
                return publicityName;
            }

            public String getPublicityType() {
                return publicityType;
            }

            public List<String> getRelatedArticles() {
                return relatedArticles;
            }

            public String getTitle() {
                return title;
            }

            public String getTrialTypeName() {
                return trialTypeName;
            }

            public boolean isCollect() {
                return collect;
            }

            public void setCaseNumber(String caseNumber) {
                this.caseNumber = caseNumber;
            }

            public void setCauseName(String causeName) {
                this.causeName = causeName;
            }

            public void setCollect(boolean collect) {
                this.collect = collect;
            }

            public void setCourtName(String courtName) {
                this.courtName = courtName;
            }

            public void setDocResult(List<DocResultBean> docResult) {
                this.docResult = docResult;
            }

            public void setForwardUrl(String forwardUrl) {
                this.forwardUrl = forwardUrl;
            }

            public void setIsCollect(String isCollect) {
                this.isCollect = isCollect;
            }

            public void setJudgementDate(String judgementDate) {
                this.judgementDate = judgementDate;
            }

            public void setJudges(List<String> judges) {
                this.judges = judges;
            }

            public void setPublicityName(String publicityName) {
                this.publicityName = publicityName;
            }

            public void setPublicityType(String publicityType) {
                this.publicityType = publicityType;
            }

            public void setRelatedArticles(List<String> relatedArticles) {
                this.relatedArticles = relatedArticles;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTrialTypeName(String trialTypeName) {
                this.trialTypeName = trialTypeName;
            }

            /**
             * A label paired with a text, both plain Strings with no constraint between them.
             */
            public static class DocResultBean {
                private String label;
                private String text;

                public String getLabel() {
                    return label;
                }

                public String getText() {
                    return text;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }

        /**
         * A lighter record for a related case. Unlike CaseDetailBean, it has an id but no collect
         * fields, forward URL or document parts, so it identifies a case by id rather than
         * carrying its content.
         */
        public static class RelatedCaseListBean {
            private String caseNumber;
            private String courtName;
            /**
             * The only identifier field in this class. caseNumber is a separate text field, and
             * either may be null.
             */
            private String id;
            private String judgementDate;
            private String title;

            public String getCaseNumber() {
                return caseNumber;
            }

            public String getCourtName() {
                return courtName;
            }

            public String getId() {
                return id;
            }

            public String getJudgementDate() {
                return judgementDate;
            }

            public String getTitle() {
                return title;
            }

            public void setCaseNumber(String caseNumber) {
                this.caseNumber = caseNumber;
            }

            public void setCourtName(String courtName) {
                this.courtName = courtName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setJudgementDate(String judgementDate) {
                this.judgementDate = judgementDate;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
