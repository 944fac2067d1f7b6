/*
 * Wraps the list of case details returned as recommendations; the list stays null until
 * setRecommends is called or data fills it.
 */
package com.fenverex.headline.vo.lawcirclevo;

import java.util.List;

public class RecommendVO {


    /**
     * 法圈返回本条文章接下来推荐的文章
     */
    private List<CaseDetailVO.CaseDetailDTO> recommends;

    public List<CaseDetailVO.CaseDetailDTO> getRecommends() {
        return recommends;
    }

    public void setRecommends(List<CaseDetailVO.CaseDetailDTO> recommends) {
        this.recommends = recommends;
    }
}
