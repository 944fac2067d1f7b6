package com.fenverex.headline.vo;

public class BusinessOpportunityVO extends BaseVO {
}
