/*
 * Describes a related case shown with an answer: case number, title, id, viewpoint, court, cause,
 * judgment date and content, all as Strings, plus a local open flag. It has the fields of
 * RelatedCasesBean together with content and open.
 */
package com.fenverex.headline.vo;

/**
 * 问答中的相关案例
 */
public class QuestionLawCaseVO {

    private String caseNo;
    private String title;
    private String caseId;
    private String viewPoint;
    private String courtName;
    private String causeName;
    /**
     * The judgment date is kept as an unparsed String.
     */
    private String judgeDate;
    /** Whether the item is shown unfolded; set by the screen, not by the server. */
    private boolean open;

    public String getCaseId() {
        return caseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getCauseName() {
        return causeName;
    }

    /**
     * Declared between the getters, but it is an ordinary instance field like the others and stays
     * null until set.
     */
    private String content;
    public String getContent() {
        return content;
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

    public void setContent(String content) {
        this.content = content;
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

    /**
     * A boolean defaults to false, so each new item starts folded until setOpen(true) is called.
     */
    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
