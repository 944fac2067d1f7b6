/*
 * Extends BaseVO with a body that holds two independent lists of strings, one of trademark names
 * and one of co-owner Chinese names.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class SearchBrandListVO extends BaseVO {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        /**
         * Both lists are null until set and are stored by reference; nothing ties an entry in one
         * list to the same position in the other, so their sizes may differ.
         */
        private List<String> coOwnerChineseNameList;
        private List<String> trademarkNameList;

        public List<String> getCoOwnerChineseNameList() {
            return coOwnerChineseNameList;
        }

        public List<String> getTrademarkNameList() {
            return trademarkNameList;
        }

        public void setCoOwnerChineseNameList(List<String> coOwnerChineseNameList) {
            this.coOwnerChineseNameList = coOwnerChineseNameList;
        }

        public void setTrademarkNameList(List<String> trademarkNameList) {
            this.trademarkNameList = trademarkNameList;
        }
    }
}
