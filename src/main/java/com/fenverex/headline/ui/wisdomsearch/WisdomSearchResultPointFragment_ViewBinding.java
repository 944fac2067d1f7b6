/*
 * Binds twelve views from WisdomSearchResultPointFragment's layout to the fragment's fields and
 * clears them on unbind. The views are a result list, a no-data container, a detail panel with its
 * content and two labels, a section with its own label, and a bottom bar with two icons. Each
 * lookup checks both the id and the type, so a mismatch throws as soon as the fragment binds.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WisdomSearchResultPointFragment_ViewBinding implements Unbinder {
  private WisdomSearchResultPointFragment target;

  @UiThread
  public WisdomSearchResultPointFragment_ViewBinding(WisdomSearchResultPointFragment target,
      View source) {
    this.target = target;

    // The view under this id must be the jcodecraeer XRecyclerView class, not a plain
    // RecyclerView, or the type check throws.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
    // The field names and ids do not line up here. rlShowDetail reads ll_show_detail as a
    // RelativeLayout, and llOpen is a TextView, so the layout must hold exactly those types.
    target.rlShowDetail = Utils.findRequiredViewAsType(source, R.id.ll_show_detail, "field 'rlShowDetail'", RelativeLayout.class);
    target.llContentdetail = Utils.findRequiredViewAsType(source, R.id.ll_show_content, "field 'llContentdetail'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.show_detail_content, "field 'tvContent'", TextView.class);
    target.llOpen = Utils.findRequiredViewAsType(source, R.id.show_detail_open, "field 'llOpen'", TextView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.show_detail_ask, "field 'tvAsk'", TextView.class);
    target.llNoVipShow = Utils.findRequiredViewAsType(source, R.id.ll_show_vip, "field 'llNoVipShow'", LinearLayout.class);
    target.tvNoVipBuy = Utils.findRequiredViewAsType(source, R.id.ll_show_vip_buy, "field 'tvNoVipBuy'", TextView.class);
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    target.ivBottomFilter = Utils.findRequiredViewAsType(source, R.id.iv_bottom_filter, "field 'ivBottomFilter'", ImageView.class);
    target.ivGotoTop = Utils.findRequiredViewAsType(source, R.id.iv_goto_top, "field 'ivGotoTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomSearchResultPointFragment target = this.target;
    // After one unbind, the fragment needs a fresh binding before it can be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.llNoneData = null;
    target.rlShowDetail = null;
    target.llContentdetail = null;
    target.tvContent = null;
    target.llOpen = null;
    target.tvAsk = null;
    target.llNoVipShow = null;
    target.tvNoVipBuy = null;
    target.llBottomBtn = null;
    target.ivBottomFilter = null;
    target.ivGotoTop = null;
  }
}
