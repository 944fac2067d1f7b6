/*
 * Binds a search result row holder's text view and root layout by id from the row view, and clears
 * both again on unbind.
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

public class SearchAreaListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchAreaListAdapter.MyViewHolder target;

  @UiThread
  public SearchAreaListAdapter$MyViewHolder_ViewBinding(SearchAreaListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required: a row layout without either id, or with a view of another type,
    // fails here rather than later when the adapter binds data.
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAreaListAdapter.MyViewHolder target = this.target;
    // Unbinding is one-shot: target is dropped first, so a second unbind() throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchText = null;
    target.llRootView = null;
  }
}
