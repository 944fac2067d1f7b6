/*
 * Connects the fourteen views of a point search-result card to a
 * WisdomSearchResultPointAdapter.MyViewHolder and releases them again. The constructor resolves
 * each field by id from the card view and checks its type. A layout that lacks any of these ids,
 * or holds a different widget type under one, therefore fails at bind time and not on first use.
 * unbind nulls the same fields and drops the holder reference, so calling it twice throws.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class WisdomSearchResultPointAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null state is what marks the binding as
   * already released.
   */
  private WisdomSearchResultPointAdapter.MyViewHolder target;

  @UiThread
  public WisdomSearchResultPointAdapter$MyViewHolder_ViewBinding(
      WisdomSearchResultPointAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when this lookup fails.
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    target.tvCaseNumberShow = Utils.findRequiredViewAsType(source, R.id.tv_case_number_show, "field 'tvCaseNumberShow'", TextView.class);
    target.tvCaseNumber = Utils.findRequiredViewAsType(source, R.id.tv_case_number, "field 'tvCaseNumber'", TextView.class);
    target.tvCaseDate = Utils.findRequiredViewAsType(source, R.id.tv_case_date, "field 'tvCaseDate'", TextView.class);
    target.tvCaseDateShow = Utils.findRequiredViewAsType(source, R.id.tv_case_date_show, "field 'tvCaseDateShow'", TextView.class);
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
    target.tvSearchResultDelete = Utils.findRequiredViewAsType(source, R.id.tv_search_result_delete, "field 'tvSearchResultDelete'", TextView.class);
    target.tvSearchResultCollect = Utils.findRequiredViewAsType(source, R.id.tv_search_result_collect, "field 'tvSearchResultCollect'", TextView.class);
    target.tvSearchResultShare = Utils.findRequiredViewAsType(source, R.id.tv_search_result_share, "field 'tvSearchResultShare'", TextView.class);
    // The four LinearLayouts bound from here on are the click targets where the adapter attaches
    // its listeners, not the labels inside them.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.llSearchResultDelete = Utils.findRequiredViewAsType(source, R.id.ll_search_result_delete, "field 'llSearchResultDelete'", LinearLayout.class);
    target.llSearchResultShare = Utils.findRequiredViewAsType(source, R.id.ll_search_result_share, "field 'llSearchResultShare'", LinearLayout.class);
    target.llSearchResultCollect = Utils.findRequiredViewAsType(source, R.id.ll_search_result_collect, "field 'llSearchResultCollect'", LinearLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomSearchResultPointAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is detached before its fields are cleared, so the guard above sees null on any
    // later call.
    this.target = null;

    target.tvSearchTitle = null;
    target.tvCaseNumberShow = null;
    target.tvCaseNumber = null;
    target.tvCaseDate = null;
    target.tvCaseDateShow = null;
    target.tvSearchContent = null;
    target.tvSearchResultDelete = null;
    target.tvSearchResultCollect = null;
    target.tvSearchResultShare = null;
    target.llRootView = null;
    target.llSearchResultDelete = null;
    target.llSearchResultShare = null;
    target.llSearchResultCollect = null;
    target.ivCollect = null;
  }
}
