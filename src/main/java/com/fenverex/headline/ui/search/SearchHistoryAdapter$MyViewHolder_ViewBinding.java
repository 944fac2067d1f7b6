/*
 * Finds the divider, history text, history container and root layout in a search-history row and
 * assigns them to a SearchHistoryAdapter.MyViewHolder. unbind drops all four references.
 */
package com.fenverex.headline.ui.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.MyViewHolder target;

  @UiThread
  public SearchHistoryAdapter$MyViewHolder_ViewBinding(SearchHistoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // viewLine is looked up with findRequiredView and no type check because its field is a plain
    // View. The other lookups also verify the concrete widget class.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvSearchHistoryName = Utils.findRequiredViewAsType(source, R.id.tv_search_history_name, "field 'tvSearchHistoryName'", TextView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the exception above instead
    // of nulling the fields again.
    this.target = null;

    target.viewLine = null;
    target.tvSearchHistoryName = null;
    target.llHistory = null;
    target.rlRootView = null;
  }
}
