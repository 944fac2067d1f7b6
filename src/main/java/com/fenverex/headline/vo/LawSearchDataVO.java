/*
 * Holds a keyword search as a list of keyword strings and a list of LawSearchInfoVO objects, and
 * it is marked Serializable. Java serialization of an instance succeeds only when the lists and
 * their elements are serializable too.
 */
package com.fenverex.headline.vo;

import java.io.Serializable;
import java.util.List;

public class LawSearchDataVO implements Serializable {
    private List<LawSearchInfoVO> keywordInfos;
    private List<String> keywords;

    public List<LawSearchInfoVO> getKeywordInfos() {
        return keywordInfos;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywordInfos(List<LawSearchInfoVO> keywordInfos) {
        this.keywordInfos = keywordInfos;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
