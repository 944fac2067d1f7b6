/*
 * Holds one page of case entries with its page number, page size and a total entity count; the
 * ints default to 0 when unset.
 */
package com.fenverex.headline.vo.lawcirclevo;

import java.util.List;

public class LawCaseListPage {

    private int pageNo;
    private int pageSize;
    private int entityCount;
    /**
     * The accessors expose this list as data, through getData and setData, rather than under the
     * field name datas.
     */
    private List<CaseDetailVO.CaseDetailDTO> datas;

    public List<CaseDetailVO.CaseDetailDTO> getData() {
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

    public void setData(List<CaseDetailVO.CaseDetailDTO> datas) {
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
