/*
 * Collects search conditions as lists. String lists hold years, cause ids, court ids, court
 * levels, document types, publish types, refer level types, related law articles, trial types and
 * plain keywords, and a separate list holds LawSearchInfoVO keyword entries. The class does not
 * extend BaseVO and has no nested types. Each getter returns the stored list and each setter
 * replaces it, so the object does no filtering or combining of its own.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class CaseListParamVO {

    /**
     * Every list field starts null, and the class does not turn null into an empty list, so code
     * reading a field must handle null as well as empty.
     */
    private List<String> caseYearArr;
    private List<String> causeIdArr;
    private List<String> courtIdArr;
    private List<String> courtLevelArr;
    private List<String> documentTypeArr;
    /**
     * keywordInfos and keywords are separate fields and nothing keeps them in step, so setting one
     * leaves the other unchanged.
     */
    private List<LawSearchInfoVO> keywordInfos;
    private List<String> keywords;
    private List<String> publishTypeArr;
    private List<String> referLevelTypes;
    private List<String> relatedLawsArticles;
    private List<String> trialTypeArr;

    public List<String> getCaseYearArr() {
        return caseYearArr;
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

    public List<LawSearchInfoVO> getKeywordInfos() {
        return keywordInfos;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public List<String> getPublishTypeArr() {
        return publishTypeArr;
    }

    public List<String> getReferLevelTypes() {
        return referLevelTypes;
    }

    public List<String> getRelatedLawsArticles() {
        return relatedLawsArticles;
    }

    public List<String> getTrialTypeArr() {
        return trialTypeArr;
    }

    /**
     * Setters keep the caller's list reference, so adding to that list after the call also changes
     * what the matching getter returns.
     */
    public void setCaseYearArr(List<String> caseYearArr) {
        this.caseYearArr = caseYearArr;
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

    public void setKeywordInfos(List<LawSearchInfoVO> keywordInfos) {
        this.keywordInfos = keywordInfos;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public void setPublishTypeArr(List<String> publishTypeArr) {
        this.publishTypeArr = publishTypeArr;
    }

    public void setReferLevelTypes(List<String> referLevelTypes) {
        this.referLevelTypes = referLevelTypes;
    }

    public void setRelatedLawsArticles(List<String> relatedLawsArticles) {
        this.relatedLawsArticles = relatedLawsArticles;
    }

    public void setTrialTypeArr(List<String> trialTypeArr) {
        this.trialTypeArr = trialTypeArr;
    }
}
