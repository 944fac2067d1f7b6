/*
 * Connects the fields of the news list fragment to the views of its layout and clears them again.
 * The constructor looks up ten views by id in source, including two plain RecyclerViews and one
 * XRecyclerView. Unbind nulls the same ten fields and throws if it is called a second time.
 */
package com.fenverex.headline.ui.lawnews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LawnewsMainListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between binding and unbind, and is null afterwards.
   */
  private LawnewsMainListFragment target;

  @UiThread
  public LawnewsMainListFragment_ViewBinding(LawnewsMainListFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type, so binding stops at the first missing view.
    target.rcTopBtn = Utils.findRequiredViewAsType(source, R.id.rc_top_btn, "field 'rcTopBtn'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivToSelectChannel = Utils.findRequiredViewAsType(source, R.id.iv_to_select_channel, "field 'ivToSelectChannel'", ImageView.class);
    target.llGetMore = Utils.findRequiredViewAsType(source, R.id.ll_get_more, "field 'llGetMore'", LinearLayout.class);
    target.rlBtnLayout = Utils.findRequiredViewAsType(source, R.id.rl_btn_layout, "field 'rlBtnLayout'", RelativeLayout.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'mRecy'", RecyclerView.class);
    target.llChannelShow = Utils.findRequiredViewAsType(source, R.id.ll_channel_show, "field 'llChannelShow'", LinearLayout.class);
    target.ivToSelectChannelClose = Utils.findRequiredViewAsType(source, R.id.iv_to_select_channel_close, "field 'ivToSelectChannelClose'", ImageView.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawnewsMainListFragment target = this.target;
    // A repeated unbind throws instead of doing nothing, which makes a double release visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment's view fields are null, so any code that uses them must run before
    // it.
    target.rcTopBtn = null;
    target.recyclerview = null;
    target.ivToSelectChannel = null;
    target.llGetMore = null;
    target.rlBtnLayout = null;
    target.mRecy = null;
    target.llChannelShow = null;
    target.ivToSelectChannelClose = null;
    target.llNetworkError = null;
    target.tvRefresh = null;
  }
}
