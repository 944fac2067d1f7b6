/*
 * Carries one filter option list, pOrganization, inside body; each entry is an organization with
 * an id and a name.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The filter options of the administrative-penalty search.
 */
public class SearchExecutiveConditionVO extends BaseVO {
    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public static class BodyData {
        private List<OrganizationBean> pOrganization;

        /**
         * The getter keeps the field's lower-case p, so callers must use getpOrganization exactly.
         */
        public List<OrganizationBean> getpOrganization() {
            return pOrganization;
        }

        public static class OrganizationBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
