package com.fenverex.headline.vo;

public class FocusDetailTimelineVO extends BaseVO {
}
