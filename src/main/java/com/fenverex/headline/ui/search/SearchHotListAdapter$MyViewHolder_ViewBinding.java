/*
 * Fills a SearchHotListAdapter.MyViewHolder with the rank label, title, subtitle, status icon and
 * root layout found in a hot-list row. unbind clears those five references.
 */
package com.fenverex.headline.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchHotListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchHotListAdapter.MyViewHolder target;

  @UiThread
  public SearchHotListAdapter$MyViewHolder_ViewBinding(SearchHotListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the row view lacks the id or holds another widget
    // class, so a layout change shows up as soon as a holder is created.
    target.tvHotNum = Utils.findRequiredViewAsType(source, R.id.tv_hot_num, "field 'tvHotNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleSub = Utils.findRequiredViewAsType(source, R.id.tv_title_sub, "field 'tvTitleSub'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHotListAdapter.MyViewHolder target = this.target;
    // A second unbind throws here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHotNum = null;
    target.tvTitle = null;
    target.tvTitleSub = null;
    target.ivStatus = null;
    target.llRootView = null;
  }
}
