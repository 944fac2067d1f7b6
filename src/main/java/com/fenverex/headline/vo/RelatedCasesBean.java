/*
 * Describes a related case by id, case number, cause, court, judgment date, title and viewpoint,
 * all held as Strings with plain accessors. Its fields are the same as QuestionLawCaseVO's,
 * without content and the open flag.
 */
package com.fenverex.headline.vo;

/**
 * 关联案例
 **/
public class RelatedCasesBean {


    /**
     * The identifier is a String, so compare it with equals.
     */
    private String caseId;
    private String caseNo;
    private String causeName;
    private String courtName;
    /**
     * The judgment date is kept as an unparsed String, so sorting on it sorts text, not dates.
     */
    private String judgeDate;
    private String title;
    private String viewPoint;

    public String getCaseId() {
        return caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getCauseName() {
        return causeName;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getJudgeDate() {
        return judgeDate;
    }

    public String getTitle() {
        return title;
    }

    public String getViewPoint() {
        return viewPoint;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setCauseName(String causeName) {
        this.causeName = causeName;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setJudgeDate(String judgeDate) {
        this.judgeDate = judgeDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewPoint(String viewPoint) {
        this.viewPoint = viewPoint;
    }
}
