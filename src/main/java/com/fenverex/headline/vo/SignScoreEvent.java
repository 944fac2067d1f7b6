/*
 * Carries no data; an instance conveys meaning through its type alone.
 */
package com.fenverex.headline.vo;

/**
 * 签到积分更新
 */
public class SignScoreEvent {
    public SignScoreEvent(){

    }
}
