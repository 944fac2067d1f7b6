/*
 * Holds one BodyBean body, extending BaseVO, with a download URL, two update flags, update text
 * and a version string, each stored and returned unchanged.
 */
package com.fenverex.headline.vo;

public class VersionUpdateVO extends BaseVO {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        private String downloadUrl;
        /**
         * Both flags are Strings, not booleans, so callers compare text and must allow for null.
         * The getters are named getIsForceUpdate and getIsUpdate, which makes isForceUpdate and
         * isUpdate the bean property names.
         */
        private String isForceUpdate;
        private String isUpdate;
        private String updateContent;
        /**
         * Kept as a plain string; no comparison with another version happens here.
         */
        private String version;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getIsForceUpdate() {
            return isForceUpdate;
        }

        public String getIsUpdate() {
            return isUpdate;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public String getVersion() {
            return version;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setIsForceUpdate(String isForceUpdate) {
            this.isForceUpdate = isForceUpdate;
        }

        public void setIsUpdate(String isUpdate) {
            this.isUpdate = isUpdate;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
