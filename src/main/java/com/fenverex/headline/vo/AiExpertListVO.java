/*
 * Holds the list of AI experts a response carries. Each expert is a BodyBean with its names,
 * description, input tip, icon and sort value, plus a check flag.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The AI experts to choose from.
 */
public class AiExpertListVO extends BaseVO {
    private List<BodyBean> body;

    /**
     * Every field is private with a getter and a setter and no initial value, so an unset flag is
     * false, the icon is 0 and each text is null.
     */
    public static class BodyBean {
        /**
         * Not tied to any other entry: marking one expert does not unmark the others, so callers
         * must do that.
         */
        private boolean check;
        private String expertDescription;
        /**
         * Two icon sources sit side by side, an int and a URL text, and the bean does not pick
         * between them.
         */
        private int expertIcon;
        private String expertIconUrl;
        private String expertInputTip;
        private String expertName;
        private String expertShowName;
        /**
         * Held as text, so string comparison orders "10" before "9".
         */
        private String expertSort;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getExpertDescription() {
            return expertDescription;
        }

        public void setExpertDescription(String expertDescription) {
            this.expertDescription = expertDescription;
        }

        public int getExpertIcon() {
            return expertIcon;
        }

        public void setExpertIcon(int expertIcon) {
            this.expertIcon = expertIcon;
        }

        public String getExpertIconUrl() {
            return expertIconUrl;
        }

        public void setExpertIconUrl(String expertIconUrl) {
            this.expertIconUrl = expertIconUrl;
        }

        public String getExpertInputTip() {
            return expertInputTip;
        }

        public void setExpertInputTip(String expertInputTip) {
            this.expertInputTip = expertInputTip;
        }

        public String getExpertName() {
            return expertName;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        public String getExpertShowName() {
            return expertShowName;
        }

        public void setExpertShowName(String expertShowName) {
            this.expertShowName = expertShowName;
        }

        public String getExpertSort() {
            return expertSort;
        }

        public void setExpertSort(String expertSort) {
            this.expertSort = expertSort;
        }
    }
}
