/*
 * Pairs a type string with an ArticleVO for a draft through plain accessors; both start null and
 * nothing here checks them.
 */
package com.fenverex.headline.vo.lawcirclevo;

import com.fenverex.headline.vo.article.ArticleVO;

public class DraftSave {

    private String type;
    private ArticleVO circleArticleInfo;

    public ArticleVO getCircleArticleInfo() {
        return circleArticleInfo;
    }

    public String getType() {
        return type;
    }

    public void setCircleArticleInfo(ArticleVO circleArticleInfo) {
        this.circleArticleInfo = circleArticleInfo;
    }

    public void setType(String type) {
        this.type = type;
    }


}
