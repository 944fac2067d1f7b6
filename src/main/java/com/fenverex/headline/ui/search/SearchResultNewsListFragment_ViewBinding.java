/*
 * Connects each bound view field of SearchResultNewsListFragment to its view in the inflated
 * layout, looking each id up in the source view and casting it to the field's type. The fragment's
 * ButterKnife.bind call in onCreateView creates it. If an id is missing, the lookup fails and the
 * quoted field name identifies the field. unbind clears the same fields again.
 */
package com.fenverex.headline.ui.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchResultNewsListFragment_ViewBinding implements Unbinder {
  private SearchResultNewsListFragment target;

  @UiThread
  public SearchResultNewsListFragment_ViewBinding(SearchResultNewsListFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.rcTopBtn = Utils.findRequiredViewAsType(source, R.id.rc_top_btn, "field 'rcTopBtn'", RecyclerView.class);
    target.tvNoneData = Utils.findRequiredViewAsType(source, R.id.tv_none_data, "field 'tvNoneData'", TextView.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.llListShow = Utils.findRequiredViewAsType(source, R.id.ll_list_show, "field 'llListShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultNewsListFragment target = this.target;
    // A second unbind throws, since the target has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the bindings count as released even while they
    // are being nulled.
    this.target = null;

    target.recyclerview = null;
    target.rcTopBtn = null;
    target.tvNoneData = null;
    target.llNoneData = null;
    target.llNetworkError = null;
    target.tvRefresh = null;
    target.llListShow = null;
  }
}
