/*
 * Carries the id and the name of a saved upload, nested in body.
 */
package com.fenverex.headline.vo;

/**
 * The answer to saving an uploaded AI file.
 */
public class AiLoadFileData extends BaseVO {
    private BodyBean body;

    /**
     * May be null, so check it before reading fileId.
     */
    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private String fileId;
        private String fileName;

        public String getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }
    }
}
