/*
 * Holds a public int type meant to be set to one of the two constants below.
 */
package com.fenverex.headline.vo.article;

public class ArticleCommentFooterVO {

    public static final int TYPE_EMPTY = 1;
    public static final int TYPE_BOTTOM = 2;

    public int type;

    /**
     * Leaves type at 0, which matches neither constant.
     */
    public ArticleCommentFooterVO() {
    }

    public ArticleCommentFooterVO(int type) {
        this.type = type;
    }
}
