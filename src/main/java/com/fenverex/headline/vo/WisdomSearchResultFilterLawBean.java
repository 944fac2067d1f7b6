/*
 * Holds the filter options for law search results: release and implementation date ranges as
 * strings, five lists of selectable ChildBean options, and two lists of CommonFilterItemVO.
 * ChildBean is a static nested class and is also used by the case filter bean to declare its
 * option lists. All methods store or return references without checks or copies.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * 法规搜索结果页筛选
 */
public class WisdomSearchResultFilterLawBean {

    /**
     * Release date range bounds, kept as strings with no check on format or on the order of start
     * and end.
     */
    private String releaseStartDate;
    private String releaseEndDate;
    /**
     * Implementation date range, separate from the release range; either pair can be set without
     * the other.
     */
    private String implementationStartDate;
    private String implementationEndDate;
    private List<ChildBean> areaList;
    private List<ChildBean> issuerList;
    private List<ChildBean> levelList;
    private List<ChildBean> prescriptionList;
    private List<ChildBean> businessClassification;

    /**
     * Issuer options appear twice, as ChildBean entries in issuerList and as CommonFilterItemVO
     * entries in issuerListData. Nothing here keeps the two lists in step.
     */
    private List<CommonFilterItemVO> issuerListData;
    private List<CommonFilterItemVO> leaveListData;


    public String getReleaseStartDate() {
        return releaseStartDate;
    }

    public void setReleaseStartDate(String releaseStartDate) {
        this.releaseStartDate = releaseStartDate;
    }

    public String getReleaseEndDate() {
        return releaseEndDate;
    }

    public void setReleaseEndDate(String releaseEndDate) {
        this.releaseEndDate = releaseEndDate;
    }

    public String getImplementationStartDate() {
        return implementationStartDate;
    }

    public void setImplementationStartDate(String implementationStartDate) {
        this.implementationStartDate = implementationStartDate;
    }

    public String getImplementationEndDate() {
        return implementationEndDate;
    }

    public void setImplementationEndDate(String implementationEndDate) {
        this.implementationEndDate = implementationEndDate;
    }

    public List<ChildBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<ChildBean> areaList) {
        this.areaList = areaList;
    }

    public List<ChildBean> getIssuerList() {
        return issuerList;
    }

    public void setIssuerList(List<ChildBean> issuerList) {
        this.issuerList = issuerList;
    }

    public List<ChildBean> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<ChildBean> levelList) {
        this.levelList = levelList;
    }

    public List<ChildBean> getPrescriptionList() {
        return prescriptionList;
    }

    public void setPrescriptionList(List<ChildBean> prescriptionList) {
        this.prescriptionList = prescriptionList;
    }

    public List<ChildBean> getBusinessClassification() {
        return businessClassification;
    }

    public void setBusinessClassification(List<ChildBean> businessClassification) {
        this.businessClassification = businessClassification;
    }

    public List<CommonFilterItemVO> getIssuerListData() {
        return issuerListData;
    }

    public void setIssuerListData(List<CommonFilterItemVO> issuerListData) {
        this.issuerListData = issuerListData;
    }

    public List<CommonFilterItemVO> getLeaveListData() {
        return leaveListData;
    }

    public void setLeaveListData(List<CommonFilterItemVO> leaveListData) {
        this.leaveListData = leaveListData;
    }

    /**
     * One option with id, name, textStr, type and number, all strings, plus a selection flag. The
     * class is static, so it can be created without a WisdomSearchResultFilterLawBean.
     */
    public static class ChildBean {

        private String id;
        /**
         * Defaults to false. It is exposed as the bean property select through isSelect() and
         * setSelect().
         */
        private boolean isSelect;
        private String name;
        private String textStr;
        private String type;

        /**
         * Kept as a String; nothing here parses it.
         */
        private String number;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTextStr() {
            return textStr;
        }

        public void setTextStr(String textStr) {
            this.textStr = textStr;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The only writer of the selection flag in this class.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
