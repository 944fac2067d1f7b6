package com.fenverex.headline.vo;

public class LawyerDialogContentVO extends BaseVO {
}
