/*
 * Wraps one list entry for a law article view, holding a case list, an info object, a text item,
 * an int type and an open flag. Each is set on its own, and no logic ties the type value to which
 * fields are filled.
 */
package com.fenverex.headline.vo;

import java.util.List;

public class LawArticleItemVo {

    private List<ArticleCaseListVo> caseList;
    private ArticleLawInfoVo infoVo;
    private LawArticleTextItemVo textItemVo;
    private int type;
    /**
     * Starts false, is read through isOpen and is written through setOpen.
     */
    private boolean isOpen = false;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public List<ArticleCaseListVo> getCaseList() {
        return caseList;
    }

    public ArticleLawInfoVo getInfoVo() {
        return infoVo;
    }

    public LawArticleTextItemVo getTextItemVo() {
        return textItemVo;
    }

    public int getType() {
        return type;
    }

    public void setCaseList(List<ArticleCaseListVo> caseList) {
        this.caseList = caseList;
    }

    public void setInfoVo(ArticleLawInfoVo infoVo) {
        this.infoVo = infoVo;
    }

    public void setTextItemVo(LawArticleTextItemVo textItemVo) {
        this.textItemVo = textItemVo;
    }

    public void setType(int type) {
        this.type = type;
    }
}
