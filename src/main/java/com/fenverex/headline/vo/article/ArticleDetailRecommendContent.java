/*
 * Wraps one public String; the only constructor requires it, though null is accepted.
 */
package com.fenverex.headline.vo.article;

public class ArticleDetailRecommendContent {

    public String content;

    public ArticleDetailRecommendContent(String content) {
        this.content = content;
    }
}
