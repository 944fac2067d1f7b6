/*
 * Binds the fragment's six view fields to views looked up by id in the inflated layout, and nulls
 * those fields again when unbind is called.
 */
package com.fenverex.headline.ui.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchResultSpecialFragment_ViewBinding implements Unbinder {
  private SearchResultSpecialFragment target;

  @UiThread
  public SearchResultSpecialFragment_ViewBinding(SearchResultSpecialFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has a different type,
    // so a layout change breaks binding immediately.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvNoneData = Utils.findRequiredViewAsType(source, R.id.tv_none_data, "field 'tvNoneData'", TextView.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.llListShow = Utils.findRequiredViewAsType(source, R.id.ll_list_show, "field 'llListShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultSpecialFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be detected.
    this.target = null;

    target.recyclerview = null;
    target.tvNoneData = null;
    target.llNoneData = null;
    target.llNetworkError = null;
    target.tvRefresh = null;
    target.llListShow = null;
  }
}
