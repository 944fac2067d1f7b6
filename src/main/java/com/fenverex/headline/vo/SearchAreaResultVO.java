package com.fenverex.headline.vo;

public class SearchAreaResultVO extends BaseVO {
}
