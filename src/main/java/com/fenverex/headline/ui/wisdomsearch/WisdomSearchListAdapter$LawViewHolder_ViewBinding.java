/*
 * Binds the text view and the root layout of one item_search_text_list row into
 * WisdomSearchListAdapter.LawViewHolder, and clears both on unbind, which throws if run twice.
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

public class WisdomSearchListAdapter$LawViewHolder_ViewBinding implements Unbinder {
  private WisdomSearchListAdapter.LawViewHolder target;

  @UiThread
  public WisdomSearchListAdapter$LawViewHolder_ViewBinding(
      WisdomSearchListAdapter.LawViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or it is not a TextView.
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomSearchListAdapter.LawViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first marks this binding as spent, so the check above catches a repeat call.
    this.target = null;

    target.tvSearchText = null;
    target.llRootView = null;
  }
}
