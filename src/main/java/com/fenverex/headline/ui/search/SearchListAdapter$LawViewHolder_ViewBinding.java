/*
 * Attaches a LawViewHolder to the text view and root layout in its item view, and detaches them
 * again through unbind.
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

public class SearchListAdapter$LawViewHolder_ViewBinding implements Unbinder {
  private SearchListAdapter.LawViewHolder target;

  @UiThread
  public SearchListAdapter$LawViewHolder_ViewBinding(SearchListAdapter.LawViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item view or the view has another class,
    // and the error message names the quoted field.
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListAdapter.LawViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchText = null;
    target.llRootView = null;
  }
}
