package com.fenverex.headline.vo;

public class LawSearchListVO extends BaseVO {
}
