package com.fenverex.headline.vo.buy;

public class PayResult {
}
