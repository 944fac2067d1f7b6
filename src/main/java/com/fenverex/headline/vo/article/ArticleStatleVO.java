package com.fenverex.headline.vo.article;

/**
 * Has no fields or methods, so only its type carries meaning.
 */
public class ArticleStatleVO {
}
