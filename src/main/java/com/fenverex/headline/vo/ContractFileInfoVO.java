/*
 * Describes a batch of contract files: an upload type, a session id, an origin and a from value as
 * strings, plus a list of files, each with an id, a long size and a name. setFiles stores the list
 * as given, so an empty or null list is kept, and nothing ties the files to the session id.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class ContractFileInfoVO {
    private String uploadType;
    private String sessionId;
    private String origin;
    private String from;
    private List<ContractItemFile> files;

    public List<ContractItemFile> getFiles() {
        return files;
    }

    public String getFrom() {
        return from;
    }

    public String getOrigin() {
        return origin;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUploadType() {
        return uploadType;
    }

    public void setFiles(List<ContractItemFile> files) {
        this.files = files;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    /**
     * One file in the batch. fileSize is a long, so sizes past 2147483647 fit, and it is 0 when
     * never set.
     */
    public static class ContractItemFile {
        private String fileId;
        private long fileSize;
        private String name;

        public String getFileId() {
            return fileId;
        }

        public long getFileSize() {
            return fileSize;
        }

        public String getName() {
            return name;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
