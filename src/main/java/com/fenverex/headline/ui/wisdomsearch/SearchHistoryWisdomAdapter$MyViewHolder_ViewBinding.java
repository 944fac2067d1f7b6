/*
 * Fills the view fields of a SearchHistoryWisdomAdapter.MyViewHolder from its row view and later
 * clears them. The constructor looks up each field by resource id under source and assigns it.
 * unbind nulls the same five fields and can succeed only once per binding.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchHistoryWisdomAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; after that it is null, which marks the binding as
   * cleared.
   */
  private SearchHistoryWisdomAdapter.MyViewHolder target;

  @UiThread
  public SearchHistoryWisdomAdapter$MyViewHolder_ViewBinding(SearchHistoryWisdomAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is missing under source, so the
    // row layout must contain all five ids.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvSearchHistoryName = Utils.findRequiredViewAsType(source, R.id.tv_search_history_name, "field 'tvSearchHistoryName'", TextView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryWisdomAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.tvSearchHistoryName = null;
    target.llHistory = null;
    target.rlRootView = null;
    target.ivClose = null;
  }
}
