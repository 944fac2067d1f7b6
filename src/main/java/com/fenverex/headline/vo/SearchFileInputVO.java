/*
 * Extends BaseVO with a body that holds three string lists: causeNames, proNames and regionNames.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class SearchFileInputVO extends BaseVO{


    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public void setBody(BodyData body) {
        this.body = body;
    }

    public static class BodyData {

        /**
         * Each list is null until set and is stored by reference; causeNames shares its name and
         * element type with the field in SearchFileDetailVO, and regionNames does the same with
         * SearchExecutiveInputVO.
         */
        private List<String> causeNames;
        private List<String> proNames;
        private List<String> regionNames;

        public List<String> getCauseNames() {
            return causeNames;
        }

        public List<String> getProNames() {
            return proNames;
        }

        public List<String> getRegionNames() {
            return regionNames;
        }

        public void setCauseNames(List<String> causeNames) {
            this.causeNames = causeNames;
        }

        public void setProNames(List<String> proNames) {
            this.proNames = proNames;
        }

        public void setRegionNames(List<String> regionNames) {
            this.regionNames = regionNames;
        }
    }
}
