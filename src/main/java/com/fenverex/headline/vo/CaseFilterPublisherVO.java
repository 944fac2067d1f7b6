package com.fenverex.headline.vo;

public class CaseFilterPublisherVO extends BaseVO {
}
