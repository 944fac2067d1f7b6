package com.fenverex.headline.vo;

public class NewUserDialogVo extends BaseVO {
}
