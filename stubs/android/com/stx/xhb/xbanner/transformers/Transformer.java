/*
 * Stand-in for XBanner (com.stx.xhb.xbanner), which no registry serves. The page transition; only the
 * default slide, which is the pager's own.
 */
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    Default
}
