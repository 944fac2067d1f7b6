/*
 * Finds the seven views used by DynamicMainListFragment under the given root, assigns them to its
 * fields, and nulls them all again on unbind. Every lookup throws if the id is missing from the
 * inflated layout or the view has the wrong type, so a layout mismatch surfaces as soon as the
 * fragment binds.
 */
package com.fenverex.headline.ui.dynamic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DynamicMainListFragment_ViewBinding implements Unbinder {
  private DynamicMainListFragment target;

  @UiThread
  public DynamicMainListFragment_ViewBinding(DynamicMainListFragment target, View source) {
    this.target = target;

    // horizontalLayout is kept as a plain View, so only the id has to exist, with no type check.
    target.horizontalLayout = Utils.findRequiredView(source, R.id.dynamic_horizontal_layout, "field 'horizontalLayout'");
    target.horizontalList = Utils.findRequiredViewAsType(source, R.id.dynamic_horizontal_list, "field 'horizontalList'", RecyclerView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.dynamic_more, "field 'more'", RelativeLayout.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.dynamic_list, "field 'contentList'", XRecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'noData'", LinearLayout.class);
    target.noNet = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'noNet'", LinearLayout.class);
    target.loadAgain = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'loadAgain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicMainListFragment target = this.target;
    // Calling unbind twice fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to the views; its cached view field is
    // not touched.
    target.horizontalLayout = null;
    target.horizontalList = null;
    target.more = null;
    target.contentList = null;
    target.noData = null;
    target.noNet = null;
    target.loadAgain = null;
  }
}
