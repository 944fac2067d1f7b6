/*
 * Holds an upload result. A single BodyDTO gives whether the file exists, its id and a signed URL,
 * and the outer object adds it to BaseVO.
 */
package com.fenverex.headline.vo;

public class ImageUploadCaseVo extends BaseVO {

    private BodyDTO body;

    public BodyDTO getBody() {
        return body;
    }

    public void setBody(BodyDTO body) {
        this.body = body;
    }

    public static class BodyDTO {

        /**
         * A boxed Boolean, so it can be null when never set, and unboxing a null value, as in a
         * plain if test, throws a NullPointerException.
         */
        private Boolean fileExists;
        private String fileId;
        /**
         * Stored as plain text; this class does not check it or track when it expires.
         */
        private String signedUrl;

        public Boolean getFileExists() {
            return fileExists;
        }

        public void setFileExists(Boolean fileExists) {
            this.fileExists = fileExists;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getSignedUrl() {
            return signedUrl;
        }

        public void setSignedUrl(String signedUrl) {
            this.signedUrl = signedUrl;
        }
    }
}
