package com.fenverex.headline.vo.article;

public class ArticleFileInfoDTO {
}
