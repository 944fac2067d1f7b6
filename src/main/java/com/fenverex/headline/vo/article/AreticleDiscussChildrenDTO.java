/*
 * Holds a list of DiscussChildrenDatasDto entries together with three Integer paging values, and
 * ArticleDiscussFilrst carries one of these as its childrenDiscuss.
 */
package com.fenverex.headline.vo.article;

import java.util.List;

public class AreticleDiscussChildrenDTO {

    /**
     * The list is stored and returned as the same reference, so changes made through getDatas show
     * up here, and it stays null until setDatas is called.
     */
    private List<DiscussChildrenDatasDto> datas;
    private Integer entityCount;
    private Integer pageNo;
    private Integer pageSize;

    public List<DiscussChildrenDatasDto> getDatas() {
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

    public void setDatas(List<DiscussChildrenDatasDto> datas) {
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
