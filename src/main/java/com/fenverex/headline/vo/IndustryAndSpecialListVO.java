/*
 * Extends BaseVO with a list of entries, each with a string id, name, type and select flag. Only
 * name and select have setters, so a screen can rename or toggle an entry while its id and type
 * stay as they were filled.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The industries and specials.
 */
public class IndustryAndSpecialListVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String id;
        private String name;
        /**
         * Starts as false; setSelect is the only writer in this class.
         */
        private boolean select;
        private String type;

        public String getId() {
            return id;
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
    }
}
