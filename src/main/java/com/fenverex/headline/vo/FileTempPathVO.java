/*
 * Response type extending BaseVO whose body reports whether a file exists, its fileId and a
 * temporary URL. fileExists is a primitive boolean read through getFileExists rather than an
 * is-prefixed getter, and it reads false when never set.
 */
package com.fenverex.headline.vo;

public class FileTempPathVO extends BaseVO {
    private BodyData body;


    public BodyData getBody() {
        return body;
    }

    public void setBody(BodyData body) {
        this.body = body;
    }

    public static class BodyData {

        private boolean fileExists;
        private String fileId;
        private String tempUrl;

        public boolean getFileExists() {
            return fileExists;
        }

        public String getFileId() {
            return fileId;
        }

        public String getTempUrl() {
            return tempUrl;
        }

        public void setFileExists(boolean fileExists) {
            this.fileExists = fileExists;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setTempUrl(String tempUrl) {
            this.tempUrl = tempUrl;
        }
    }
}
