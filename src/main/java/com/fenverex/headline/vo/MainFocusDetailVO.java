/*
 * Models a response extending BaseVO whose single body holds four strings and a list of tab
 * entries, each tab giving two int identifiers and a name. Every accessor reads or writes its
 * field directly, with no defaults beyond Java's own: null for the strings, the body and the list,
 * and 0 for the ints.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class MainFocusDetailVO extends BaseVO {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private String forwardPictureUrl;
        private String modelDesc;
        private String pictureUrl;
        private String title;
        /**
         * Null until setTabList runs; the list passed there is kept by reference, not copied.
         */
        private List<TabListBean> tabList;

        public String getForwardPictureUrl() {
            return forwardPictureUrl;
        }

        public String getModelDesc() {
            return modelDesc;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public List<TabListBean> getTabList() {
            return tabList;
        }

        public String getTitle() {
            return title;
        }

        public void setForwardPictureUrl(String forwardPictureUrl) {
            this.forwardPictureUrl = forwardPictureUrl;
        }

        public void setModelDesc(String modelDesc) {
            this.modelDesc = modelDesc;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public void setTabList(List<TabListBean> tabList) {
            this.tabList = tabList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Separate from the same-named nested class in MainNewLawDetailVO, so instances of one
         * cannot be passed where the other is expected.
         */
        public static class TabListBean {

            /**
             * An int, so an unset id reads as 0 rather than null, and cannot be told apart from an
             * id that really is 0.
             */
            private int mouldId;
            private int tabId;
            private String tabName;

            public int getMouldId() {
                return mouldId;
            }

            public int getTabId() {
                return tabId;
            }

            public String getTabName() {
                return tabName;
            }

            public void setMouldId(int mouldId) {
                this.mouldId = mouldId;
            }

            public void setTabId(int tabId) {
                this.tabId = tabId;
            }

            public void setTabName(String tabName) {
                this.tabName = tabName;
            }
        }
    }
}
