/*
 * Response type extending BaseVO whose body describes one uploaded file: file id, name, type, URL,
 * version and size, a store id, a uuid, creation and modification stamps with an id beside each,
 * and a message string. Values pass through the accessors unchanged, with no validation, and every
 * string stays null until set.
 */
package com.fenverex.headline.vo;

public class FileUploadInfoVO extends BaseVO {
    private BodyData body;

    public BodyData getBody() {
        return body;
    }

    public void setBody(BodyData body) {
        this.body = body;
    }

    public static class BodyData {

        private String fileId;
        private String fileName;
        /**
         * fileSize is a primitive long and the only non-String field in the body; it reads 0 when
         * never set, so an empty file and a missing size look the same.
         */
        private long fileSize;
        private String fileType;
        private String fileUrl;
        private String fileVersion;
        /**
         * gmtCreate and gmtModified are Strings here, while DraftBoxVO keeps its gmt fields as
         * longs, so the values cannot be copied between the two without conversion.
         */
        private String gmtCreate;
        /**
         * gmtCreateId and gmtModifiedId are separate strings stored next to the matching time
         * fields; nothing in this class links an id to its time.
         */
        private String gmtCreateId;
        private String gmtModified;
        private String gmtModifiedId;
        private String messageForShow;
        private String storeId;
        private String uuid;

        public String getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public long getFileSize() {
            return fileSize;
        }

        public String getFileType() {
            return fileType;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public String getFileVersion() {
            return fileVersion;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getGmtCreateId() {
            return gmtCreateId;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public String getGmtModifiedId() {
            return gmtModifiedId;
        }

        public String getMessageForShow() {
            return messageForShow;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getUuid() {
            return uuid;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setFileVersion(String fileVersion) {
            this.fileVersion = fileVersion;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setGmtCreateId(String gmtCreateId) {
            this.gmtCreateId = gmtCreateId;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public void setGmtModifiedId(String gmtModifiedId) {
            this.gmtModifiedId = gmtModifiedId;
        }

        public void setMessageForShow(String messageForShow) {
            this.messageForShow = messageForShow;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
