/*
 * Binds the views of MainMajorcaseFragment's layout into its fields and clears them again, acting
 * as a Butter Knife Unbinder. The constructor looks up each view by resource id under the given
 * source view and assigns it directly into the fragment's fields, and unbind() reverses that. The
 * constructor must run before the fragment reads those fields, and unbind() may run only once per
 * binding.
 */
package com.fenverex.headline.ui.majorcase;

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

public class MainMajorcaseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind() sets it to null, which is how a second unbind()
   * is detected.
   */
  private MainMajorcaseFragment target;

  @UiThread
  public MainMajorcaseFragment_ViewBinding(MainMajorcaseFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field in its message, if the id is missing under
    // source or the view is not of the given class, so construction stops at the first such view.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvSelectDate = Utils.findRequiredViewAsType(source, R.id.iv_select_date, "field 'tvSelectDate'", TextView.class);
    target.ivDateImg = Utils.findRequiredViewAsType(source, R.id.iv_date_img, "field 'ivDateImg'", ImageView.class);
    target.ivSwitchHV = Utils.findRequiredViewAsType(source, R.id.iv_switch_h_v, "field 'ivSwitchHV'", ImageView.class);
    target.recyclerviewV = Utils.findRequiredViewAsType(source, R.id.recyclerviewV, "field 'recyclerviewV'", XRecyclerView.class);
    target.llDateSelect = Utils.findRequiredViewAsType(source, R.id.ll_date_select, "field 'llDateSelect'", LinearLayout.class);
    target.llSwitchHV = Utils.findRequiredViewAsType(source, R.id.ll_switch_h_v, "field 'llSwitchHV'", LinearLayout.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.llListShow = Utils.findRequiredViewAsType(source, R.id.ll_list_show, "field 'llListShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMajorcaseFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvSelectDate = null;
    target.ivDateImg = null;
    target.ivSwitchHV = null;
    target.recyclerviewV = null;
    target.llDateSelect = null;
    target.llSwitchHV = null;
    target.llNetworkError = null;
    target.tvRefresh = null;
    target.llListShow = null;
  }
}
