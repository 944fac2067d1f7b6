/*
 * Binding helper that looks up the four views of a SearchHistoryCollectAdapter.MyViewHolder row by
 * id and stores them in its fields. unbind then nulls those fields and its own target reference.
 */
package com.fenverex.headline.ui.collect;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchHistoryCollectAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryCollectAdapter.MyViewHolder target;

  @UiThread
  public SearchHistoryCollectAdapter$MyViewHolder_ViewBinding(SearchHistoryCollectAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The divider is looked up without a type check because its field is a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvSearchHistoryName = Utils.findRequiredViewAsType(source, R.id.tv_search_history_name, "field 'tvSearchHistoryName'", TextView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryCollectAdapter.MyViewHolder target = this.target;
    // A second unbind throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.tvSearchHistoryName = null;
    target.llHistory = null;
    target.rlRootView = null;
  }
}
