/*
 * Binds views from a MainLawActivity layout to fields on that activity and later clears them. The
 * constructor finds each view by resource id under a root view and stores it in the activity.
 * unbind sets the same fields to null so the activity stops holding those views. Binding happens
 * once, and unbind runs once after it.
 */
package com.fenverex.headline.ui.question.activity;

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

public class MainLawActivity_ViewBinding implements Unbinder {
  private MainLawActivity target;

  @UiThread
  public MainLawActivity_ViewBinding(MainLawActivity target) {
    // Uses the window's decor view as the search root, so each id may be anywhere in the
    // activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainLawActivity_ViewBinding(MainLawActivity target, View source) {
    this.target = target;

    // barView is kept as a plain View with no type check. Each later lookup is cast to the given
    // class, and a missing id throws, with the quoted field name in the error message.
    target.barView = Utils.findRequiredView(source, R.id.common_search_list_bar, "field 'barView'");
    target.backView = Utils.findRequiredViewAsType(source, R.id.rl_back_view, "field 'backView'", RelativeLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.ll_search_main, "field 'searchView'", LinearLayout.class);
    target.rlBtnLayout = Utils.findRequiredViewAsType(source, R.id.rl_btn_layout, "field 'rlBtnLayout'", LinearLayout.class);
    target.rcTopBtn = Utils.findRequiredViewAsType(source, R.id.rc_top_btn, "field 'rcTopBtn'", RecyclerView.class);
    target.llGetMore = Utils.findRequiredViewAsType(source, R.id.ll_get_more, "field 'llGetMore'", LinearLayout.class);
    target.ivToSelectChannel = Utils.findRequiredViewAsType(source, R.id.iv_to_select_channel, "field 'ivToSelectChannel'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.llChannelShow = Utils.findRequiredViewAsType(source, R.id.ll_channel_show, "field 'llChannelShow'", LinearLayout.class);
    target.ivToSelectChannelClose = Utils.findRequiredViewAsType(source, R.id.iv_to_select_channel_close, "field 'ivToSelectChannelClose'", ImageView.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'mRecy'", RecyclerView.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLawActivity target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset, so any field added there must also be
    // cleared here.
    target.barView = null;
    target.backView = null;
    target.searchView = null;
    target.rlBtnLayout = null;
    target.rcTopBtn = null;
    target.llGetMore = null;
    target.ivToSelectChannel = null;
    target.recyclerview = null;
    target.llChannelShow = null;
    target.ivToSelectChannelClose = null;
    target.mRecy = null;
    target.llNetworkError = null;
    target.tvRefresh = null;
  }
}
