/*
 * Resolves the rank number, title, content text and root layout of a hot-search row into a
 * SearchHotAdapter.MyViewHolder. unbind clears them so the holder no longer points at those views.
 */
package com.fenverex.headline.ui.search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchHotAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchHotAdapter.MyViewHolder target;

  @UiThread
  public SearchHotAdapter$MyViewHolder_ViewBinding(SearchHotAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row layout lacks that id or
    // holds a different widget type.
    target.tvHotNum = Utils.findRequiredViewAsType(source, R.id.tv_hot_num, "field 'tvHotNum'", TextView.class);
    target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
    target.tvHotContent = Utils.findRequiredViewAsType(source, R.id.tv_hot_content, "field 'tvHotContent'", TextView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHotAdapter.MyViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHotNum = null;
    target.tvHotTitle = null;
    target.tvHotContent = null;
    target.rlRootView = null;
  }
}
