/*
 * Holds a list of record rows under body, all as strings. Each row carries an id, a name, a state,
 * a creation time, an analysis result, and ids and names for an Excel file and a Word file. The
 * outer class extends BaseVO. Unlike the static body types in the other files, BodyData here is an
 * inner class, so every row is tied to an enclosing CaseListDataVo.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class CaseListDataVo extends BaseVO {

    /**
     * A list rather than a single object, and null until setBody runs. An empty list and null are
     * each stored as given.
     */
    private List<BodyData> body;

    public List<BodyData> getBody() {
        return body;
    }

    public void setBody(List<BodyData> body) {
        this.body = body;
    }

    /**
     * Because this class is non-static, a BodyData can only be created from a CaseListDataVo
     * instance, e.g. outer.new BodyData(). Each row keeps a hidden reference to that outer object,
     * and any tool that creates rows by reflection needs the outer instance too.
     */
    public class BodyData {

        private String analysisResult;
        /**
         * createTime and state are free text here; no format or allowed values are enforced.
         */
        private String createTime;
        private String excelFileId;
        private String excelFileName;
        private String id;
        private String name;
        private String state;
        private String wordFileId;
        private String wordFileName;

        public String getAnalysisResult() {
            return analysisResult;
        }

        public void setAnalysisResult(String analysisResult) {
            this.analysisResult = analysisResult;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExcelFileId() {
            return excelFileId;
        }

        public void setExcelFileId(String excelFileId) {
            this.excelFileId = excelFileId;
        }

        public String getExcelFileName() {
            return excelFileName;
        }

        public void setExcelFileName(String excelFileName) {
            this.excelFileName = excelFileName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getWordFileId() {
            return wordFileId;
        }

        public void setWordFileId(String wordFileId) {
            this.wordFileId = wordFileId;
        }

        public String getWordFileName() {
            return wordFileName;
        }

        public void setWordFileName(String wordFileName) {
            this.wordFileName = wordFileName;
        }
    }
}
