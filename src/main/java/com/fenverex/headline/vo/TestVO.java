/*
 * Holds a paged response: a code, a message, a success flag, and a BodyDTO with an entity count,
 * page number, page size and a list of DatasDTO records. It does not extend BaseVO and declares
 * its own code, msg and success. All numbers and flags use wrapper types, so any of them can be
 * null, and each accessor only stores or returns its value.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class TestVO  {

    private BodyDTO body;
    /**
     * Integer rather than int, so null means no code was set, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer code;
    private String msg;
    private Boolean success;

    public BodyDTO getBody() {
        return body;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns a Boolean that may be null; using it directly in an if statement unboxes it and
     * throws NullPointerException when unset, while Boolean.TRUE.equals(getSuccess()) avoids that.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setBody(BodyDTO body) {
        this.body = body;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public static class BodyDTO {

        /**
         * Paging values are kept exactly as given; nothing here relates entityCount to pageNo,
         * pageSize or the size of datas.
         */
        private Integer entityCount;
        private Integer pageNo;
        private Integer pageSize;
        /**
         * Null until setDatas and returned by reference, so callers share any edits.
         */
        private List<DatasDTO> datas;

        public Integer getEntityCount() {
            return entityCount;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public List<DatasDTO> getDatas() {
            return datas;
        }

        public void setEntityCount(Integer entityCount) {
            this.entityCount = entityCount;
        }

        public void setPageNo(Integer pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setDatas(List<DatasDTO> datas) {
            this.datas = datas;
        }

        public static class DatasDTO {

            /**
             * Typed Object, like remark, so any value is accepted and its runtime type must be
             * checked before use.
             */
            private Object currentName;
            private String currentType;
            private String currentTypeId;
            private String draftId;
            /**
             * Long wrappers for three time values, so each can be null; nothing here states their
             * unit or converts them.
             */
            private Long gmtCreate;
            private Long gmtModified;
            /**
             * The Integer id is kept separate from the draftId string; the two are not linked
             * here.
             */
            private Integer id;
            private Object remark;
            private Long saveTime;
            /**
             * Status is free text; no set of allowed values is enforced.
             */
            private String status;
            private String title;
            private String userId;

            public Object getCurrentName() {
                return currentName;
            }

            public String getCurrentType() {
                return currentType;
            }

            public String getCurrentTypeId() {
                return currentTypeId;
            }

            public String getDraftId() {
                return draftId;
            }

            public Long getGmtCreate() {
                return gmtCreate;
            }

            public Long getGmtModified() {
                return gmtModified;
            }

            public Integer getId() {
                return id;
            }

            public Object getRemark() {
                return remark;
            }

            public Long getSaveTime() {
                return saveTime;
            }

            public String getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getUserId() {
                return userId;
            }

            public void setCurrentName(Object currentName) {
                this.currentName = currentName;
            }

            public void setCurrentType(String currentType) {
                this.currentType = currentType;
            }

            public void setCurrentTypeId(String currentTypeId) {
                this.currentTypeId = currentTypeId;
            }

            public void setDraftId(String draftId) {
                this.draftId = draftId;
            }

            public void setGmtCreate(Long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public void setGmtModified(Long gmtModified) {
                this.gmtModified = gmtModified;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setSaveTime(Long saveTime) {
                this.saveTime = saveTime;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
