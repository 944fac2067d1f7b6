/*
 * Links the fragment's annotated view fields to views found by id under the given root view, and
 * clears them again. The constructor looks up each of the thirteen ids with
 * findRequiredViewAsType, passing a description that names the field it fills. unbind sets every
 * field and the stored target to null so that the views are no longer held, and a second call to
 * unbind throws IllegalStateException.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchResultMajorcaseFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; a null value means the bindings have already
   * been undone.
   */
  private SearchResultMajorcaseFragment target;

  @UiThread
  public SearchResultMajorcaseFragment_ViewBinding(SearchResultMajorcaseFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvNoneData = Utils.findRequiredViewAsType(source, R.id.tv_none_data, "field 'tvNoneData'", TextView.class);
    target.ivSelectDate = Utils.findRequiredViewAsType(source, R.id.iv_select_date, "field 'ivSelectDate'", TextView.class);
    target.ivDateImg = Utils.findRequiredViewAsType(source, R.id.iv_date_img, "field 'ivDateImg'", ImageView.class);
    target.llDateSelect = Utils.findRequiredViewAsType(source, R.id.ll_date_select, "field 'llDateSelect'", LinearLayout.class);
    target.ivSwitchHV = Utils.findRequiredViewAsType(source, R.id.iv_switch_h_v, "field 'ivSwitchHV'", ImageView.class);
    target.llSwitchHV = Utils.findRequiredViewAsType(source, R.id.ll_switch_h_v, "field 'llSwitchHV'", LinearLayout.class);
    target.recyclerviewV = Utils.findRequiredViewAsType(source, R.id.recyclerviewV, "field 'recyclerviewV'", XRecyclerView.class);
    target.llDataList = Utils.findRequiredViewAsType(source, R.id.ll_data_list, "field 'llDataList'", LinearLayout.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.llListShow = Utils.findRequiredViewAsType(source, R.id.ll_list_show, "field 'llListShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultMajorcaseFragment target = this.target;
    // Guards against unbinding twice, which would otherwise act on a target that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvNoneData = null;
    target.ivSelectDate = null;
    target.ivDateImg = null;
    target.llDateSelect = null;
    target.ivSwitchHV = null;
    target.llSwitchHV = null;
    target.recyclerviewV = null;
    target.llDataList = null;
    target.llNoneData = null;
    target.llNetworkError = null;
    target.tvRefresh = null;
    target.llListShow = null;
  }
}
