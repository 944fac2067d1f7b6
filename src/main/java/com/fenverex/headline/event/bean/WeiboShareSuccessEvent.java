package com.fenverex.headline.event.bean;

/**
 * A Weibo share finished.
 */
public class WeiboShareSuccessEvent {
}
