package com.fenverex.headline.event.bean;

/**
 * Whether the bottom bar shows while the law-information channel list is open.
 */
public class LawInformationShowChannelEvent {
    public boolean isShowBottom;

    public LawInformationShowChannelEvent(boolean isShowBottom) {
        this.isShowBottom = isShowBottom;
    }
}
