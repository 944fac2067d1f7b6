package com.fenverex.headline.vo;

public class ZalvoZoDetailVO extends BaseVO {
}
