/*
 * Carries help entries under body. Each BodyBean has fixed id, title and text, and two mutable
 * fields, open and clickLeftOrRight, that callers set to track how the entry is shown.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The help entries.
 */
public class MyHelpListVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String id;
        /**
         * Starts at 0 until setClickLeftOrRight is called; this class gives no meaning to any
         * value.
         */
        private int clickLeftOrRight;
        /**
         * Starts false for each entry until setOpen changes it.
         */
        private boolean open;
        private String text;
        private String title;

        public String getId() {
            return id;
        }

        public int getClickLeftOrRight() {
            return clickLeftOrRight;
        }

        public void setClickLeftOrRight(int clickLeftOrRight) {
            this.clickLeftOrRight = clickLeftOrRight;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }
    }
}
