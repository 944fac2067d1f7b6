/*
 * Connects the search-style row holder, which two entry categories share, to its inflated views,
 * and later releases them. The constructor stores eleven views whose ids contain executive. unbind
 * clears its holder reference, then nulls the fields, and throws if called twice.
 */
package com.fenverex.headline.ui.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

/**
 * ButterKnife.bind in SearchViewHolder's constructor finds this class by name.
 */
public class MyHistoryListAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It is null after unbind.
   */
  private MyHistoryListAdapter.SearchViewHolder target;

  @UiThread
  public MyHistoryListAdapter$SearchViewHolder_ViewBinding(MyHistoryListAdapter.SearchViewHolder target,
      View source) {
    this.target = target;

    // item is the tappable container that reports code 11 or 12. The tip views hold the labels
    // that the adapter rewrites for each category.
    target.item = Utils.findRequiredViewAsType(source, R.id.ll_executive_item, "field 'item'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_executive_title, "field 'title'", TextView.class);
    target.nameTip = Utils.findRequiredViewAsType(source, R.id.tv_executive_name_tip, "field 'nameTip'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_executive_name, "field 'name'", TextView.class);
    target.numberTip = Utils.findRequiredViewAsType(source, R.id.tv_executive_number_tip, "field 'numberTip'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.tv_executive_number, "field 'number'", TextView.class);
    target.timeTip = Utils.findRequiredViewAsType(source, R.id.tv_executive_time_tip, "field 'timeTip'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_executive_time, "field 'time'", TextView.class);
    // companyView wraps the fourth label pair. One category hides it and the other shows it.
    target.companyView = Utils.findRequiredViewAsType(source, R.id.tv_executive_company_view, "field 'companyView'", LinearLayout.class);
    target.companyTip = Utils.findRequiredViewAsType(source, R.id.tv_executive_company_tip, "field 'companyTip'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.tv_executive_company, "field 'company'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHistoryListAdapter.SearchViewHolder target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.title = null;
    target.nameTip = null;
    target.name = null;
    target.numberTip = null;
    target.number = null;
    target.timeTip = null;
    target.time = null;
    target.companyView = null;
    target.companyTip = null;
    target.company = null;
  }
}
