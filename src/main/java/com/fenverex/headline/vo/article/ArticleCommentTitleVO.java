/*
 * Pairs a public String title with a public int num.
 */
package com.fenverex.headline.vo.article;

public class ArticleCommentTitleVO {

    public String title;
    public int num;

    /**
     * Leaves title null and num at 0.
     */
    public ArticleCommentTitleVO() {
    }

    public ArticleCommentTitleVO(String title, int num) {
        this.title = title;
        this.num = num;
    }
}
