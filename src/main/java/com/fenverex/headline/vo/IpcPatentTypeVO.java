package com.fenverex.headline.vo;

public class IpcPatentTypeVO extends BaseVO {
}
