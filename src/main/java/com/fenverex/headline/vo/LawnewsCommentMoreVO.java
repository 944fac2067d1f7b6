package com.fenverex.headline.vo;

public class LawnewsCommentMoreVO extends BaseVO {
}
