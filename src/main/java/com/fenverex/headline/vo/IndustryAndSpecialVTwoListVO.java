/*
 * Extends BaseVO with a list of channel entries shaped like IndustryAndSpecialListVO's, but with a
 * long id and a setter for every field, so entries can be built or edited locally as well as read.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The channels.
 */
public class IndustryAndSpecialVTwoListVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * A long here, where IndustryAndSpecialListVO keeps its id as a String, so ids from the
         * two types need conversion before they can be compared.
         */
        private long id;
        private String name;
        private boolean select;
        private String type;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
