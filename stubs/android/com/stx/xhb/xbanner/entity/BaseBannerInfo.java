/*
 * Stand-in for XBanner (com.stx.xhb.xbanner), which no registry serves. An item the banner shows.
 */
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {

    Object getXBannerUrl();
}
