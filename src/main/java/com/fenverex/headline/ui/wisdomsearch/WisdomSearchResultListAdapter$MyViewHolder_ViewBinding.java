/*
 * Wires a list row's text label and root layout into a WisdomSearchResultListAdapter.MyViewHolder
 * through ButterKnife, and clears them on unbind. The constructor looks up each view by id in the
 * row and throws if either is missing or of the wrong type.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class WisdomSearchResultListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WisdomSearchResultListAdapter.MyViewHolder target;

  @UiThread
  public WisdomSearchResultListAdapter$MyViewHolder_ViewBinding(
      WisdomSearchResultListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomSearchResultListAdapter.MyViewHolder target = this.target;
    // A second unbind throws here instead of nulling a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchText = null;
    target.llRootView = null;
  }
}
