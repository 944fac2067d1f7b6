/*
 * Holds a total and a flat, ungrouped list of law entries, reusing WisdomLawListVO's row type.
 * total is a separate int, not tied to the list's size.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class WisdomLawListVTwoVO extends BaseVO {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * A non-static inner class, so it needs an enclosing instance to be created.
     */
    public class BodyBean {
        private int total;
        private List<WisdomLawListVO.BodyBean.ResultBean.ResultListBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<WisdomLawListVO.BodyBean.ResultBean.ResultListBean> getData() {
            return data;
        }

        public void setData(List<WisdomLawListVO.BodyBean.ResultBean.ResultListBean> data) {
            this.data = data;
        }
    }
}
