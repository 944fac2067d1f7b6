/*
 * Holds a single question result instead of a list. The body is one BodyBean that holds a page
 * count, a tip flag and a list of result strings.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class HotQuestionVO extends BaseVO{

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * pages defaults to 0, tipFlag to false and resultList to null, so a body that was never
         * filled in reads as zero pages with no list.
         */
        private int pages;
        private boolean tipFlag;
        private List<String> resultList;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public boolean isTipFlag() {
            return tipFlag;
        }

        public void setTipFlag(boolean tipFlag) {
            this.tipFlag = tipFlag;
        }

        public List<String> getResultList() {
            return resultList;
        }

        public void setResultList(List<String> resultList) {
            this.resultList = resultList;
        }
    }
}
