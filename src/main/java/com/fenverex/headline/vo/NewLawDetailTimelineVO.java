package com.fenverex.headline.vo;

public class NewLawDetailTimelineVO extends BaseVO {
}
