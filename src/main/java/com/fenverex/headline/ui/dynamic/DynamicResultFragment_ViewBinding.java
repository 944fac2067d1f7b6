/*
 * Connects DynamicResultFragment to its layout. The constructor finds the list, the empty view,
 * the network-error view and the retry text by id and stores them in the fragment's fields; unbind
 * sets them back to null.
 */
package com.fenverex.headline.ui.dynamic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DynamicResultFragment_ViewBinding implements Unbinder {
  private DynamicResultFragment target;

  @UiThread
  public DynamicResultFragment_ViewBinding(DynamicResultFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing from source or has another type, and the quoted
    // field name appears in that error.
    target.contentList = Utils.findRequiredViewAsType(source, R.id.dynamic_result_list, "field 'contentList'", XRecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'noData'", LinearLayout.class);
    target.noNet = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'noNet'", LinearLayout.class);
    target.loadAgain = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'loadAgain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicResultFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentList = null;
    target.noData = null;
    target.noNet = null;
    target.loadAgain = null;
  }
}
