package com.fenverex.headline.vo;

public class AiLoadFileData extends BaseVO {
}
