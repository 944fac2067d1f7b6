/*
 * Holds the filter choices for a case search. It has seven lists of string ids or codes (case
 * type, cause, court, court level, document type, publish type and trial type) plus a start year
 * and an end year as strings. Setters keep the list reference given and nothing validates the
 * values, so an empty list, a null list and a start year after the end year are all stored
 * unchanged.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class CaseSearchParamVO {
    private List<String> caseTypeArr;
    /**
     * Both year bounds are strings. Comparing them as text orders them correctly only when they
     * have the same number of digits, as with "2019" and "2021".
     */
    private String caseYearEnd;
    private String caseYearStart;
    private List<String> causeIdArr;
    private List<String> courtIdArr;
    private List<String> courtLevelArr;
    private List<String> documentTypeArr;
    private List<String> publishTypeArr;
    private List<String> trialTypeArr;

    public List<String> getCaseTypeArr() {
        return caseTypeArr;
    }

    public String getCaseYearEnd() {
        return caseYearEnd;
    }

    public String getCaseYearStart() {
        return caseYearStart;
    }

    public List<String> getCauseIdArr() {
        return causeIdArr;
    }

    public List<String> getCourtIdArr() {
        return courtIdArr;
    }

    public List<String> getCourtLevelArr() {
        return courtLevelArr;
    }

    public List<String> getDocumentTypeArr() {
        return documentTypeArr;
    }

    public List<String> getPublishTypeArr() {
        return publishTypeArr;
    }

    public List<String> getTrialTypeArr() {
        return trialTypeArr;
    }

    /**
     * The list is stored by reference, so adding to it after this call also changes the filter
     * held here.
     */
    public void setCaseTypeArr(List<String> caseTypeArr) {
        this.caseTypeArr = caseTypeArr;
    }

    public void setCaseYearEnd(String caseYearEnd) {
        this.caseYearEnd = caseYearEnd;
    }

    public void setCaseYearStart(String caseYearStart) {
        this.caseYearStart = caseYearStart;
    }

    public void setCauseIdArr(List<String> causeIdArr) {
        this.causeIdArr = causeIdArr;
    }

    public void setCourtIdArr(List<String> courtIdArr) {
        this.courtIdArr = courtIdArr;
    }

    public void setCourtLevelArr(List<String> courtLevelArr) {
        this.courtLevelArr = courtLevelArr;
    }

    public void setDocumentTypeArr(List<String> documentTypeArr) {
        this.documentTypeArr = documentTypeArr;
    }

    public void setPublishTypeArr(List<String> publishTypeArr) {
        this.publishTypeArr = publishTypeArr;
    }

    public void setTrialTypeArr(List<String> trialTypeArr) {
        this.trialTypeArr = trialTypeArr;
    }
}
