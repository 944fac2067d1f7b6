/*
 * Wraps one BodyDTO under body, beside whatever BaseVO adds; the body holds a page number and a
 * list of result strings.
 */
package com.fenverex.headline.vo.lawcirclevo;

import com.fenverex.headline.vo.BaseVO;

import java.util.List;

public class EditQuertRelatedVo extends BaseVO {

    private BodyDTO body;

    public BodyDTO getBody() {
        return body;
    }

    public void setBody(BodyDTO body) {
        this.body = body;
    }

    /**
     * Static nested, so it can be created without an outer instance; pageNum is an Integer and may
     * be null.
     */
    public static class BodyDTO {

        private Integer pageNum;
        private List<String> result;

        public Integer getPageNum() {
            return pageNum;
        }

        public List<String> getResult() {
            return result;
        }

        public void setPageNum(Integer pageNum) {
            this.pageNum = pageNum;
        }

        public void setResult(List<String> result) {
            this.result = result;
        }
    }
}
