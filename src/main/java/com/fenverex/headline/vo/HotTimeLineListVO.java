package com.fenverex.headline.vo;

public class HotTimeLineListVO extends BaseVO {
}
