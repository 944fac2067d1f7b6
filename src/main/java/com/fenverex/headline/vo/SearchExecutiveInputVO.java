/*
 * Extends BaseVO with a body that holds three string lists: regionNames, pObjects and
 * pOrganizations.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class SearchExecutiveInputVO extends BaseVO{

    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public void setBody(BodyData body) {
        this.body = body;
    }

    public static class BodyData {

        /**
         * Each list is null until its setter runs and is stored by reference; the same three names
         * also appear as fields of SearchExecutiveParamVO, which carries further filters besides.
         */
        private List<String> regionNames;
        private List<String> pObjects;
        private List<String> pOrganizations;

        public List<String> getRegionNames() {
            return regionNames;
        }

        public List<String> getpObjects() {
            return pObjects;
        }

        public List<String> getpOrganizations() {
            return pOrganizations;
        }

        public void setRegionNames(List<String> regionNames) {
            this.regionNames = regionNames;
        }

        public void setpObjects(List<String> pObjects) {
            this.pObjects = pObjects;
        }

        public void setpOrganizations(List<String> pOrganizations) {
            this.pOrganizations = pOrganizations;
        }
    }
}
