/*
 * Fills the banner and the show-more text view of a HotLegalcaseFragment.ViewHolder from a view
 * tree and clears them later. Each lookup throws if its id is missing under source or has another
 * type, and unbind sets both fields to null, throwing if called a second time.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.stx.xhb.xbanner.XBanner;

public class HotLegalcaseFragment$ViewHolder_ViewBinding implements Unbinder {
  private HotLegalcaseFragment.ViewHolder target;

  @UiThread
  public HotLegalcaseFragment$ViewHolder_ViewBinding(HotLegalcaseFragment.ViewHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.tvShowMoreHotLegal = Utils.findRequiredViewAsType(source, R.id.tv_show_more_hot_legal, "field 'tvShowMoreHotLegal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvShowMoreHotLegal = null;
  }
}
