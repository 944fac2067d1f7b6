/*
 * Holds one page of T values with Integer entityCount, pageNo and pageSize, the same shape as
 * AreticleDiscussChildrenDTO but generic.
 */
package com.fenverex.headline.vo.article;

import java.util.List;

public class PageVO<T> {

    /**
     * Public as well as exposed through getDatas and setDatas, so callers can replace the list
     * directly without going through the setter.
     */
    public List<T> datas;
    private  Integer entityCount;
    private Integer pageNo;
    private Integer pageSize;

    public List<T> getDatas() {
        return datas;
    }

    public Integer getEntityCount() {
        return entityCount;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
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
}
