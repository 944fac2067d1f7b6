/*
 * Connects SpecialMainFragment to its layout. The constructor looks up the list, the network-error
 * panel and the retry text by id in the given root view and stores them in the fragment's fields,
 * and unbind sets those fields back to null.
 */
package com.fenverex.headline.ui.special;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SpecialMainFragment_ViewBinding implements Unbinder {
  private SpecialMainFragment target;

  @UiThread
  public SpecialMainFragment_ViewBinding(SpecialMainFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialMainFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.llNetworkError = null;
    target.tvRefresh = null;
  }
}
