/*
 * Connects the search-result holder's text view and root layout to their ids in an inflated row,
 * and drops both references on unbind.
 */
package com.fenverex.headline.ui.newslocal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyLocalCitySearchAdapter$LawViewHolder_ViewBinding implements Unbinder {
  private MyLocalCitySearchAdapter.LawViewHolder target;

  @UiThread
  public MyLocalCitySearchAdapter$LawViewHolder_ViewBinding(MyLocalCitySearchAdapter.LawViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the row lacks the id, so the layout must contain tv_search_text and
    // ll_root_view.
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLocalCitySearchAdapter.LawViewHolder target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchText = null;
    target.llRootView = null;
  }
}
