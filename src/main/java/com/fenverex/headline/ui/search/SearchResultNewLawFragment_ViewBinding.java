/*
 * Connects SearchResultNewLawFragment to its layout. The constructor finds each required view by
 * id, checks its type and stores it in the matching fragment field, and unbind sets those fields
 * back to null.
 */
package com.fenverex.headline.ui.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchResultNewLawFragment_ViewBinding implements Unbinder {
  private SearchResultNewLawFragment target;

  @UiThread
  public SearchResultNewLawFragment_ViewBinding(SearchResultNewLawFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the layout and the fragment fields must stay in step.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvNoneData = Utils.findRequiredViewAsType(source, R.id.tv_none_data, "field 'tvNoneData'", TextView.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.llListShow = Utils.findRequiredViewAsType(source, R.id.ll_list_show, "field 'llListShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultNewLawFragment target = this.target;
    // A second unbind call throws, since the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvNoneData = null;
    target.llNoneData = null;
    target.llNetworkError = null;
    target.tvRefresh = null;
    target.llListShow = null;
  }
}
