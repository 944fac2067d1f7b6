/*
 * Binds the hot-content text view and the clickable root layout of a MainWisdomSearchAdapter row
 * into its holder, and nulls both fields on unbind so the holder no longer points at the row's
 * views.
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

public class MainWisdomSearchAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MainWisdomSearchAdapter.MyViewHolder target;

  @UiThread
  public MainWisdomSearchAdapter$MyViewHolder_ViewBinding(MainWisdomSearchAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the row layout with the given classes, otherwise the lookup throws
    // IllegalStateException naming the field.
    target.tvSearchHotContent = Utils.findRequiredViewAsType(source, R.id.tv_search_hot_content, "field 'tvSearchHotContent'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWisdomSearchAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchHotContent = null;
    target.llRootView = null;
  }
}
