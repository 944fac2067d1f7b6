package com.fenverex.headline.vo;

public class BusinessOpportunityResultVO extends BaseVO {
}
