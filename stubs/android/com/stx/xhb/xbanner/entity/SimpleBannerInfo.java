/*
 * Stand-in for XBanner (com.stx.xhb.xbanner), which no registry serves. Base class of banner items;
 * subclasses say what the page shows through getXBannerUrl.
 */
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {

    @Override
    public abstract Object getXBannerUrl();
}
