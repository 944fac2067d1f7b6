package com.fenverex.headline.vo;

/**
 * 重置搜索
 **/
public class ResetWordEvent {

}
