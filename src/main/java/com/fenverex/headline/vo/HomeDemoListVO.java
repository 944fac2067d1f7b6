/*
 * Extends BaseVO with a list of demo entries, each holding a category, content text and a list of
 * attached files.
 */
package com.fenverex.headline.vo;

import java.util.List;

/**
 * The demo cases of the home page.
 */
public class HomeDemoListVO extends BaseVO {
    private List<BodyData> body;

    public static class BodyData {
        private String category;
        private String content;
        /**
         * The nested DemoDataVO.BodyBean.BodyData.FileData type is a different class from FileData
         * in this package, so the two cannot be assigned to each other.
         */
        private List<DemoDataVO.BodyBean.BodyData.FileData> fileData;

        public String getCategory() {
            return category;
        }

        public String getContent() {
            return content;
        }

        public List<DemoDataVO.BodyBean.BodyData.FileData> getFileData() {
            return fileData;
        }
    }
}
