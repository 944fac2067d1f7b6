/*
 * Binds CommonHistoryFragment's empty-state layout and list view from its inflated view by id, and
 * nulls them again on unbind; a missing or mistyped view throws during construction.
 */
package com.fenverex.headline.ui.buy.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CommonHistoryFragment_ViewBinding implements Unbinder {
  private CommonHistoryFragment target;

  @UiThread
  public CommonHistoryFragment_ViewBinding(CommonHistoryFragment target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.common_history_none, "field 'emptyView'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.common_history_list, "field 'listView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonHistoryFragment target = this.target;
    // Clearing target first makes any later unbind throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.listView = null;
  }
}
