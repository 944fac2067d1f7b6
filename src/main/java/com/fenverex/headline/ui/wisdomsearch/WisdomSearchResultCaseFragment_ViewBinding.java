/*
 * Finds eighteen views by resource ID under a root view and stores each in a field of a
 * WisdomSearchResultCaseFragment, then clears those fields again. The constructor does every
 * lookup at once. unbind nulls the same fields and drops the fragment reference, so it can run
 * only once. The constructor must run before the fragment reads any of these fields, and unbind
 * must run after it stops using them.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.LightingAnimationView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WisdomSearchResultCaseFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private WisdomSearchResultCaseFragment target;

  /**
   * source must be the inflated root that holds every ID below, because each lookup searches only
   * under it.
   */
  @UiThread
  public WisdomSearchResultCaseFragment_ViewBinding(WisdomSearchResultCaseFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of a different type makes ButterKnife throw,
    // with the quoted field description in the message, so a layout change can break construction.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
    target.rlShowDetail = Utils.findRequiredViewAsType(source, R.id.ll_show_detail, "field 'rlShowDetail'", RelativeLayout.class);
    target.llContentdetail = Utils.findRequiredViewAsType(source, R.id.ll_show_content, "field 'llContentdetail'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.show_detail_content, "field 'tvContent'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.show_detail_open, "field 'tvOpen'", TextView.class);
    target.tvHidden = Utils.findRequiredViewAsType(source, R.id.show_detail_hidden, "field 'tvHidden'", TextView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.show_detail_ask, "field 'tvAsk'", TextView.class);
    target.llNoVipShow = Utils.findRequiredViewAsType(source, R.id.ll_show_vip, "field 'llNoVipShow'", LinearLayout.class);
    target.tvNoVipBuy = Utils.findRequiredViewAsType(source, R.id.ll_show_vip_buy, "field 'tvNoVipBuy'", TextView.class);
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    target.ivBottomFilter = Utils.findRequiredViewAsType(source, R.id.iv_bottom_filter, "field 'ivBottomFilter'", ImageView.class);
    target.ivGotoTop = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
    target.rlShowLoading = Utils.findRequiredViewAsType(source, R.id.view_show_loading, "field 'rlShowLoading'", LinearLayout.class);
    target.showAnim1 = Utils.findRequiredViewAsType(source, R.id.view_show_anim1, "field 'showAnim1'", LightingAnimationView.class);
    target.showAnim2 = Utils.findRequiredViewAsType(source, R.id.view_show_anim2, "field 'showAnim2'", LightingAnimationView.class);
    target.showAnim3 = Utils.findRequiredViewAsType(source, R.id.view_show_anim3, "field 'showAnim3'", LightingAnimationView.class);
    target.showAnim4 = Utils.findRequiredViewAsType(source, R.id.view_show_anim4, "field 'showAnim4'", LightingAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomSearchResultCaseFragment target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as released while the local copy finishes the nulling
    // below.
    this.target = null;

    // Nulling each view reference lets the view hierarchy be collected while the fragment lives
    // on; reading these fields afterwards yields null.
    target.recyclerview = null;
    target.llNoneData = null;
    target.rlShowDetail = null;
    target.llContentdetail = null;
    target.tvContent = null;
    target.tvOpen = null;
    target.tvHidden = null;
    target.tvAsk = null;
    target.llNoVipShow = null;
    target.tvNoVipBuy = null;
    target.llBottomBtn = null;
    target.ivBottomFilter = null;
    target.ivGotoTop = null;
    target.rlShowLoading = null;
    target.showAnim1 = null;
    target.showAnim2 = null;
    target.showAnim3 = null;
    target.showAnim4 = null;
  }
}
