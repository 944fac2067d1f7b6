package com.fenverex.headline.event.bean;

public class WeiboShareSuccessEvent {
}
