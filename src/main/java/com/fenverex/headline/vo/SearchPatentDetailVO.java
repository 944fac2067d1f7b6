/*
 * Holds the detail of one patent record. It covers application and publication numbers and dates,
 * belonger, proposer and address, and legal status as both a numeric code and a name. It also
 * carries text sections such as instructions, summary and power requirements, classification
 * lists, agency, agent and inventor lists, and a nested InfoBean with authorization text and an
 * expire flag. The outer class extends BaseVO and only wraps the BodyBean. All values are stored
 * as given: dates as text, and lists as the references passed in.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class SearchPatentDetailVO extends BaseVO {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * Dates such as applyDate, authorizationDate and publicDate are strings, so ordering
         * patents by them relies on their text format.
         */
        private String applyDate;
        private String applyNo;
        private String authorizationDate;
        private String belonger;
        private String id;
        private String instructions;
        private String legalMatter;
        /**
         * legalStatus is a numeric code kept beside legalStatusName. The two are set separately,
         * so nothing keeps the name in step with the code, and an unset code reads as 0.
         */
        private int legalStatus;
        private String legalStatusName;
        /**
         * Authorization details arrive as a nested InfoBean that stays null until set, so callers
         * of getLicenseInfo must check for null before reading its description or expire flag.
         */
        private InfoBean licenseInfo;
        private String patentTypeName;
        private String posterUrl;
        private String powerRequirements;
        private String proposer;
        private String proposerAddress;
        private String publicDate;
        private String publicNo;
        /**
         * Defaults to false, so the pay page is only signalled after an explicit true.
         */
        private boolean showPayPage;
        /**
         * similarity is stored as text, not a number, so ranking or thresholding by it needs
         * parsing first.
         */
        private String similarity;
        private String summary;
        private String title;
        /**
         * Each list-valued field holds whatever list its setter receives and is null until then,
         * so callers must tell an absent list from an empty one.
         */
        private List<String> agency;
        private List<String> agent;
        private List<String> ipcBigGroup;
        /**
         * ipcClassNo, ipcBigGroup and ipcSmallGroup are independent lists; nothing here ties an
         * entry in one to the same index in another or checks their lengths.
         */
        private List<String> ipcClassNo;
        private List<String> ipcSmallGroup;
        private List<String> updateLawStatusLists;
        private List<String> inventorArr;

        public List<String> getInventorArr() {
            return inventorArr;
        }

        public void setInventorArr(List<String> inventorArr) {
            this.inventorArr = inventorArr;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public String getAuthorizationDate() {
            return authorizationDate;
        }

        public void setAuthorizationDate(String authorizationDate) {
            this.authorizationDate = authorizationDate;
        }

        public String getBelonger() {
            return belonger;
        }

        public void setBelonger(String belonger) {
            this.belonger = belonger;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getLegalMatter() {
            return legalMatter;
        }

        public void setLegalMatter(String legalMatter) {
            this.legalMatter = legalMatter;
        }

        public int getLegalStatus() {
            return legalStatus;
        }

        public void setLegalStatus(int legalStatus) {
            this.legalStatus = legalStatus;
        }

        public String getLegalStatusName() {
            return legalStatusName;
        }

        public void setLegalStatusName(String legalStatusName) {
            this.legalStatusName = legalStatusName;
        }

        public InfoBean getLicenseInfo() {
            return licenseInfo;
        }

        public void setLicenseInfo(InfoBean licenseInfo) {
            this.licenseInfo = licenseInfo;
        }

        public String getPatentTypeName() {
            return patentTypeName;
        }

        public void setPatentTypeName(String patentTypeName) {
            this.patentTypeName = patentTypeName;
        }

        public String getPosterUrl() {
            return posterUrl;
        }

        public void setPosterUrl(String posterUrl) {
            this.posterUrl = posterUrl;
        }

        public String getPowerRequirements() {
            return powerRequirements;
        }

        public void setPowerRequirements(String powerRequirements) {
            this.powerRequirements = powerRequirements;
        }

        public String getProposer() {
            return proposer;
        }

        public void setProposer(String proposer) {
            this.proposer = proposer;
        }

        public String getProposerAddress() {
            return proposerAddress;
        }

        public void setProposerAddress(String proposerAddress) {
            this.proposerAddress = proposerAddress;
        }

        public String getPublicDate() {
            return publicDate;
        }

        public void setPublicDate(String publicDate) {
            this.publicDate = publicDate;
        }

        public String getPublicNo() {
            return publicNo;
        }

        public void setPublicNo(String publicNo) {
            this.publicNo = publicNo;
        }

        public boolean isShowPayPage() {
            return showPayPage;
        }

        public void setShowPayPage(boolean showPayPage) {
            this.showPayPage = showPayPage;
        }

        public String getSimilarity() {
            return similarity;
        }

        public void setSimilarity(String similarity) {
            this.similarity = similarity;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getAgency() {
            return agency;
        }

        public void setAgency(List<String> agency) {
            this.agency = agency;
        }

        public List<String> getAgent() {
            return agent;
        }

        public void setAgent(List<String> agent) {
            this.agent = agent;
        }

        public List<String> getIpcBigGroup() {
            return ipcBigGroup;
        }

        public void setIpcBigGroup(List<String> ipcBigGroup) {
            this.ipcBigGroup = ipcBigGroup;
        }

        public List<String> getIpcClassNo() {
            return ipcClassNo;
        }

        public void setIpcClassNo(List<String> ipcClassNo) {
            this.ipcClassNo = ipcClassNo;
        }

        public List<String> getIpcSmallGroup() {
            return ipcSmallGroup;
        }

        public void setIpcSmallGroup(List<String> ipcSmallGroup) {
            this.ipcSmallGroup = ipcSmallGroup;
        }

        public List<String> getUpdateLawStatusLists() {
            return updateLawStatusLists;
        }

        public void setUpdateLawStatusLists(List<String> updateLawStatusLists) {
            this.updateLawStatusLists = updateLawStatusLists;
        }

        /**
         * A static nested class, so it can be created without a BodyBean instance; its expire flag
         * reads false until set.
         */
        public static class InfoBean {

            private String authorizationDescription;
            private boolean expire;

            public String getAuthorizationDescription() {
                return authorizationDescription;
            }

            public void setAuthorizationDescription(String authorizationDescription) {
                this.authorizationDescription = authorizationDescription;
            }

            public boolean isExpire() {
                return expire;
            }

            public void setExpire(boolean expire) {
                this.expire = expire;
            }
        }
    }
}
