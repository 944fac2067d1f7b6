/*
 * Fills the four view fields of SearchCommonDetailFragment from an inflated view and clears them
 * again. Each lookup throws if the id is absent or the view has another type, naming the field in
 * the message. unbind nulls the target before the fields.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchCommonDetailFragment_ViewBinding implements Unbinder {
  private SearchCommonDetailFragment target;

  @UiThread
  public SearchCommonDetailFragment_ViewBinding(SearchCommonDetailFragment target, View source) {
    this.target = target;

    target.top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'top'", LinearLayout.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.detailContent, "field 'textContent'", TextView.class);
    target.pickup = Utils.findRequiredViewAsType(source, R.id.pickup, "field 'pickup'", ImageView.class);
    target.ask = Utils.findRequiredViewAsType(source, R.id.ask, "field 'ask'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCommonDetailFragment target = this.target;
    // A second unbind fails here, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top = null;
    target.textContent = null;
    target.pickup = null;
    target.ask = null;
  }
}
