/*
 * One page of draft-box results: the DraftBoxVO list for the page plus entityCount, pageNo and
 * pageSize. The int fields read 0 until set and datas stays null; this class does not tie the size
 * of datas to pageSize.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class DraftBoxListPageVO {
    private List<DraftBoxVO> datas;
    private int entityCount;
    private int pageNo;
    private int pageSize;

    public List<DraftBoxVO> getDatas() {
        return datas;
    }

    public int getEntityCount() {
        return entityCount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setDatas(List<DraftBoxVO> datas) {
        this.datas = datas;
    }

    public void setEntityCount(int entityCount) {
        this.entityCount = entityCount;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
