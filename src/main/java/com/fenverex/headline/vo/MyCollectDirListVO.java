package com.fenverex.headline.vo;

public class MyCollectDirListVO extends BaseVO {
}
