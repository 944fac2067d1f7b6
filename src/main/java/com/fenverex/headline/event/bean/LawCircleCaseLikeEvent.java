package com.fenverex.headline.event.bean;

/**
 * A law-circle case was liked ("1") or unliked ("0").
 */
public class LawCircleCaseLikeEvent {
    public String isLike;

    public LawCircleCaseLikeEvent(String isLike) {
        this.isLike = isLike;
    }
}
