/*
 * Carries a list of collection folders under body. Each BodyBean holds one folder's id, name,
 * description and count, plus a select flag that a caller toggles to track which folder is chosen.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The collection folders.
 */
public class MyCollectDirListVO extends BaseVO {
    /**
     * No setter exists for body, and getBody returns the list itself, so changes made through it
     * are seen by every holder of this object.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public static class BodyBean {
        /**
         * The count is a String, so arithmetic on it needs parsing first.
         */
        private String collectCount;
        private String dirDesc;
        private String dirId;
        private String dirName;
        /**
         * Reads false for each folder until setSelect is called.
         */
        private boolean select;

        public String getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(String collectCount) {
            this.collectCount = collectCount;
        }

        public String getDirDesc() {
            return dirDesc;
        }

        public String getDirId() {
            return dirId;
        }

        public void setDirId(String dirId) {
            this.dirId = dirId;
        }

        public String getDirName() {
            return dirName;
        }

        public void setDirName(String dirName) {
            this.dirName = dirName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
