/*
 * Lists prompt words, each with a category, title, context text, an int iconUrl and a show flag.
 * Every field except category has a setter, so entries can be built or changed locally, for
 * example by toggling show.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * Prompt words.
 */
public class TipWordDescVO extends BaseVO {
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        private String category;
        private String context;
        /**
         * Held as an int, not a string; setIconUrl replaces it, and no method here turns it into a
         * link.
         */
        private int iconUrl;
        private boolean show;
        private String title;

        public String getCategory() {
            return category;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public int getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(int iconUrl) {
            this.iconUrl = iconUrl;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
