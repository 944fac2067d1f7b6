/*
 * Instances carry no state, so only the type itself conveys anything.
 */
package com.fenverex.headline.vo;

/**
 * @describe: 提示vip状态变成
 */
public class VipChangedEvent {
    public VipChangedEvent() {
    }
}
