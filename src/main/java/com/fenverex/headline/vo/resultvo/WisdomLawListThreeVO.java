/*
 * Holds law search results as a list of result groups. Each group has its own name, type, page
 * number, total and query id, and reuses the result entries of WisdomLawListVO. Most group fields
 * have setters, so a caller can update a group in place, for example with a new pageNumber and
 * resultList.
 */
package com.fenverex.headline.vo.resultvo;

import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.WisdomLawListVO;
import java.util.List;

/**
 * Law search results.
 */
public class WisdomLawListThreeVO extends BaseVO {
    private BodyDTO body;

    public static class BodyDTO {
        private List<ResultDTO> result;

        public static class ResultDTO {
            /**
             * isHaveMore is text, so whether more results exist is decided by comparing strings.
             */
            private String isHaveMore;
            private String name;
            /**
             * pageNumber and total default to 0 when not filled.
             */
            private int pageNumber;
            private String queryId;
            /**
             * The entries are WisdomLawListVO's result entries, so code written for that type can
             * take them.
             */
            private List<WisdomLawListVO.BodyBean.ResultBean.ResultListBean> resultList;
            private int total;
            private String type;

            public String getIsHaveMore() {
                return isHaveMore;
            }

            public void setIsHaveMore(String isHaveMore) {
                this.isHaveMore = isHaveMore;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPageNumber() {
                return pageNumber;
            }

            public void setPageNumber(int pageNumber) {
                this.pageNumber = pageNumber;
            }

            public void setQueryId(String queryId) {
                this.queryId = queryId;
            }

            public List<WisdomLawListVO.BodyBean.ResultBean.ResultListBean> getResultList() {
                return resultList;
            }

            public void setResultList(List<WisdomLawListVO.BodyBean.ResultBean.ResultListBean> resultList) {
                this.resultList = resultList;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public String getType() {
                return type;
            }
        }
    }
}
