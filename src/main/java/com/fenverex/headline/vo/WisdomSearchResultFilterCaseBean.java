/*
 * Holds the filter options for case search results. Twelve of them are lists of
 * WisdomSearchResultFilterLawBean.ChildBean, two are lists of CommonFilterItemVO, and a start and
 * end date are kept as strings. Because the case filter reuses the law filter's ChildBean type, a
 * change to that class affects both filters. Methods only get and set; no list is created or
 * copied, so an unset list reads as null.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class WisdomSearchResultFilterCaseBean {

    /**
     * Each ChildBean carries its own isSelect flag, so selection state lives in the list entries
     * rather than in this class.
     */
    private List<WisdomSearchResultFilterLawBean.ChildBean> areaList;
    /**
     * Uses CommonFilterItemVO rather than ChildBean, as leaveListData does; a list of one element
     * type cannot be passed where the other is declared.
     */
    private List<CommonFilterItemVO> caseListData;
    private List<WisdomSearchResultFilterLawBean.ChildBean> caseTypeList;
    private List<WisdomSearchResultFilterLawBean.ChildBean> caseYearList;
    private List<WisdomSearchResultFilterLawBean.ChildBean> courtLevelList;
    private List<WisdomSearchResultFilterLawBean.ChildBean> documentTypeList;
    /**
     * End of the date range as a plain string. Nothing here checks its format or that it comes
     * after startDate.
     */
    private String endDate;
    /**
     * lawFirmYears and lawfirmList differ in letter case as well as in meaning. Each has its own
     * accessors named after its field, so they are separate properties.
     */
    private List<WisdomSearchResultFilterLawBean.ChildBean> lawFirmYears;
    private List<WisdomSearchResultFilterLawBean.ChildBean> lawfirmList;
    private List<WisdomSearchResultFilterLawBean.ChildBean> lawyerType;
    private List<CommonFilterItemVO> leaveListData;
    private List<WisdomSearchResultFilterLawBean.ChildBean> reasonList;
    private List<WisdomSearchResultFilterLawBean.ChildBean> referLevels;
    /**
     * Start of the date range. Like endDate, it stays null when no range is set.
     */
    private String startDate;
    private List<WisdomSearchResultFilterLawBean.ChildBean> trialLevelList;
    private List<WisdomSearchResultFilterLawBean.ChildBean> workYears;

    /**
     * Returns the stored list itself, not a copy, so callers that modify it change this bean's
     * state; every list getter here behaves the same way.
     */
    public List<WisdomSearchResultFilterLawBean.ChildBean> getAreaList() {
        return areaList;
    }

    public List<CommonFilterItemVO> getCaseListData() {
        return caseListData;
    }

    public List<WisdomSearchResultFilterLawBean.ChildBean> getCaseTypeList() {
        return caseTypeList;
    }

    public List<WisdomSearchResultFilterLawBean.ChildBean> getCaseYearList() {
        return caseYearList;
    }

    public List<WisdomSearchResultFilterLawBean.ChildBean> getCourtLevelList() {
        return courtLevelList;
    }

    public List<WisdomSearchResultFilterLawBean.ChildBean> getDocumentTypeList() {
        return documentTypeList;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<WisdomSearchResultFilterLawBean.ChildBean> getLawFirmYears() {
        return lawFirmYears;
    }

    public List<WisdomSearchResultFilterLawBean.ChildBean> getLawfirmList() {
        return lawfirmList;
    }

    public List<WisdomSearchResultFilterLawBean.ChildBean> getLawyerType() {
        return lawyerType;
    }

    public List<CommonFilterItemVO> getLeaveListData() {
        return leaveListData;
    }

    public List<WisdomSearchResultFilterLawBean.ChildBean> getReasonList() {
        return reasonList;
    }

    public List<WisdomSearchResultFilterLawBean.ChildBean> getReferLevels() {
        return referLevels;
    }

    public String getStartDate() {
        return startDate;
    }

    public List<WisdomSearchResultFilterLawBean.ChildBean> getTrialLevelList() {
        return trialLevelList;
    }

    public List<WisdomSearchResultFilterLawBean.ChildBean> getWorkYears() {
        return workYears;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this bean;
     * every setter here stores its argument the same way.
     */
    public void setAreaList(List<WisdomSearchResultFilterLawBean.ChildBean> areaList) {
        this.areaList = areaList;
    }

    public void setCaseListData(List<CommonFilterItemVO> caseListData) {
        this.caseListData = caseListData;
    }

    public void setCaseTypeList(List<WisdomSearchResultFilterLawBean.ChildBean> caseTypeList) {
        this.caseTypeList = caseTypeList;
    }

    public void setCaseYearList(List<WisdomSearchResultFilterLawBean.ChildBean> caseYearList) {
        this.caseYearList = caseYearList;
    }

    public void setCourtLevelList(List<WisdomSearchResultFilterLawBean.ChildBean> courtLevelList) {
        this.courtLevelList = courtLevelList;
    }

    public void setDocumentTypeList(List<WisdomSearchResultFilterLawBean.ChildBean> documentTypeList) {
        this.documentTypeList = documentTypeList;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLawFirmYears(List<WisdomSearchResultFilterLawBean.ChildBean> lawFirmYears) {
        this.lawFirmYears = lawFirmYears;
    }

    public void setLawfirmList(List<WisdomSearchResultFilterLawBean.ChildBean> lawfirmList) {
        this.lawfirmList = lawfirmList;
    }

    public void setLawyerType(List<WisdomSearchResultFilterLawBean.ChildBean> lawyerType) {
        this.lawyerType = lawyerType;
    }

    public void setLeaveListData(List<CommonFilterItemVO> leaveListData) {
        this.leaveListData = leaveListData;
    }

    public void setReasonList(List<WisdomSearchResultFilterLawBean.ChildBean> reasonList) {
        this.reasonList = reasonList;
    }

    public void setReferLevels(List<WisdomSearchResultFilterLawBean.ChildBean> referLevels) {
        this.referLevels = referLevels;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTrialLevelList(List<WisdomSearchResultFilterLawBean.ChildBean> trialLevelList) {
        this.trialLevelList = trialLevelList;
    }

    public void setWorkYears(List<WisdomSearchResultFilterLawBean.ChildBean> workYears) {
        this.workYears = workYears;
    }
}
