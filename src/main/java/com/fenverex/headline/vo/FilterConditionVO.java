/*
 * Filter input holding both a plain list of keyword strings and a list of KeyWordBean entries; the
 * two lists are set separately and nothing here keeps them in step.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class FilterConditionVO {

    private List<KeyWordBean> keywordInfos;
    private List<String> keywords;

    public List<KeyWordBean> getKeywordInfos() {
        return keywordInfos;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywordInfos(List<KeyWordBean> keywordInfos) {
        this.keywordInfos = keywordInfos;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public static class KeyWordBean {
        /**
         * A new bean starts with fieldName "semantic" and last true, so a bean filled only through
         * setKeyword carries those values; the setters overwrite them.
         */
        private String fieldName = "semantic";
        private String keyword;
        private boolean last = true;

        public String getFieldName() {
            return fieldName;
        }

        public String getKeyword() {
            return keyword;
        }

        public boolean isLast() {
            return last;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setLast(boolean last) {
            this.last = last;
        }
    }
}
