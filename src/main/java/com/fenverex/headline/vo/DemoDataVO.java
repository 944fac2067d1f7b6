/*
 * Response type extending BaseVO whose body groups demo entries into four separate lists:
 * aiDialog, aiSearch, legalResearch and textAnalysis, each holding BodyData. BodyData carries one
 * entry's ids, title, content, category, type and a check flag, and nests FileData for a file
 * attached to a demo case. Values pass through getters and setters unchanged, and every list or
 * object field stays null until a setter fills it.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * demo 演示数据
 */
public class DemoDataVO extends BaseVO {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Each of the four lists is set on its own; filling one leaves the others untouched, and a
     * group that is never set stays null rather than empty.
     */
    public static class BodyBean {
        private List<BodyData> aiDialog;
        private List<BodyData> aiSearch;
        private List<BodyData> legalResearch;
        private List<BodyData> textAnalysis;

        public List<BodyData> getAiDialog() {
            return aiDialog;
        }

        public List<BodyData> getAiSearch() {
            return aiSearch;
        }

        public List<BodyData> getLegalResearch() {
            return legalResearch;
        }

        public List<BodyData> getTextAnalysis() {
            return textAnalysis;
        }

        public void setAiDialog(List<BodyData> aiDialog) {
            this.aiDialog = aiDialog;
        }

        public void setAiSearch(List<BodyData> aiSearch) {
            this.aiSearch = aiSearch;
        }

        public void setLegalResearch(List<BodyData> legalResearch) {
            this.legalResearch = legalResearch;
        }

        public void setTextAnalysis(List<BodyData> textAnalysis) {
            this.textAnalysis = textAnalysis;
        }

        public static class BodyData {

            private String category;
            private String content;
            private String globalId;
            /**
             * Numeric id kept alongside the string globalId; both are stored as given and nothing
             * here links one to the other.
             */
            private int id;
            private String title;
            private String type;

            /**
             * Starts false; it is read through isCheck() and written through setCheck(boolean), so
             * bean-style access sees a property named check.
             */
            private boolean isCheck;

            public String getCategory() {
                return category;
            }

            public String getContent() {
                return content;
            }

            public String getGlobalId() {
                return globalId;
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setGlobalId(String globalId) {
                this.globalId = globalId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * A file of a demo case.
             */
            public static class FileData {
                /**
                 * Only downloadUrl and check have setters; fileName, fileUrl, fileHash and
                 * fileSize can be read through this class's methods but not assigned through them.
                 */
                private String fileName;
                private String fileUrl;
                private String downloadUrl;
                private String fileHash;
                /**
                 * Size kept as a long, so values beyond the int range still fit; it reads 0 when
                 * never assigned.
                 */
                private long fileSize;
                private boolean check;

                public String getFileName() {
                    return fileName;
                }

                public String getFileUrl() {
                    return fileUrl;
                }

                public String getDownloadUrl() {
                    return downloadUrl;
                }

                public void setDownloadUrl(String downloadUrl) {
                    this.downloadUrl = downloadUrl;
                }

                public String getFileHash() {
                    return fileHash;
                }

                public long getFileSize() {
                    return fileSize;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
