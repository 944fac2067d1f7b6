/*
 * Binds the ViewHolder's banner and recy fields to the views with those ids inside the source
 * view, failing at bind time if either is missing or of the wrong type, and clears both fields
 * again on unbind.
 */
package com.fenverex.headline.ui.recommend;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.stx.xhb.xbanner.XBanner;

public class MainRecommendListFragment$ViewHolder_ViewBinding implements Unbinder {
  private MainRecommendListFragment.ViewHolder target;

  @UiThread
  public MainRecommendListFragment$ViewHolder_ViewBinding(MainRecommendListFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainRecommendListFragment.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recy = null;
  }
}
