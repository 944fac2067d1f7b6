/*
 * Holds a list of per-file results under body, each giving a file id, whether the file exists, and
 * its URLs.
 */
package com.fenverex.headline.vo.lawcirclevo;

import com.fenverex.headline.vo.BaseVO;

import java.util.List;

public class ImageUploadCaseListVo extends BaseVO {


    private List<BodyDTO> body;

    public List<BodyDTO> getBody() {
        return body;
    }

    public void setBody(List<BodyDTO> body) {
        this.body = body;
    }

    public static class BodyDTO {

        /**
         * Typed Object, so it keeps whatever value was bound, and callers must check its type
         * before casting.
         */
        private Object downLoadUrl;
        /**
         * Boxed Boolean, so it can be null, and unboxing null in a condition throws
         * NullPointerException.
         */
        private Boolean fileExists;
        private String fileId;
        private String signedUrl;

        public Object getDownLoadUrl() {
            return downLoadUrl;
        }

        public Boolean getFileExists() {
            return fileExists;
        }

        public String getFileId() {
            return fileId;
        }

        public String getSignedUrl() {
            return signedUrl;
        }

        public void setDownLoadUrl(Object downLoadUrl) {
            this.downLoadUrl = downLoadUrl;
        }

        public void setFileExists(Boolean fileExists) {
            this.fileExists = fileExists;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setSignedUrl(String signedUrl) {
            this.signedUrl = signedUrl;
        }
    }
}
