/*
 * Extends BaseVO with a body that is a list of directory entries, each holding an id, a name, a
 * report count and a list of MyCollectDetailListVO.BodyBean items.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class SearchCollectListVO extends BaseVO{

    /**
     * Unlike the single-object bodies of the other classes here, this body is a list; it is null
     * until setBody is called.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        private List<MyCollectDetailListVO.BodyBean> compositeListVOList;
        private String dirId;
        private String dirName;
        /**
         * Set independently of compositeListVOList, so it need not equal that list's size; as a
         * primitive it reads 0 when never set.
         */
        private int reportCount;

        public List<MyCollectDetailListVO.BodyBean> getCompositeListVOList() {
            return compositeListVOList;
        }

        public String getDirId() {
            return dirId;
        }

        public String getDirName() {
            return dirName;
        }

        public int getReportCount() {
            return reportCount;
        }

        public void setCompositeListVOList(List<MyCollectDetailListVO.BodyBean> compositeListVOList) {
            this.compositeListVOList = compositeListVOList;
        }

        public void setDirId(String dirId) {
            this.dirId = dirId;
        }

        public void setDirName(String dirName) {
            this.dirName = dirName;
        }

        public void setReportCount(int reportCount) {
            this.reportCount = reportCount;
        }
    }
}
