package com.fenverex.headline.vo;

public class PreviewFileVO {
}
