package com.fenverex.headline.vo.lawcirclevo;

public class CaseMoreDiscussVO {
}
