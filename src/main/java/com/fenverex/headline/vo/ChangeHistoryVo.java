package com.fenverex.headline.vo;

public class ChangeHistoryVo extends BaseVO {
}
