package com.fenverex.headline.vo;

public class NewsCommentListVO extends BaseVO {
}
