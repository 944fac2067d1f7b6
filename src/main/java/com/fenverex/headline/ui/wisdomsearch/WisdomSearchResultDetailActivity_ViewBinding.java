/*
 * Looks up each of the detail screen's views by resource id and stores it in the matching field of
 * the activity, then clears those fields again on unbind. The one-argument constructor passes the
 * window's decor view to the two-argument one as the search root, so every lookup covers the whole
 * window. Each lookup goes through ButterKnife's required-view helper. That helper throws an
 * IllegalStateException when an id is absent or the view is not of the requested class, so the
 * layout and these ids must stay in step. unbind is meant to be called once; afterwards the
 * activity holds none of these view references.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class WisdomSearchResultDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and the null value is also how
   * unbind knows the bindings were already cleared.
   */
  private WisdomSearchResultDetailActivity target;

  @UiThread
  public WisdomSearchResultDetailActivity_ViewBinding(WisdomSearchResultDetailActivity target) {
    // The decor view lets ids anywhere in the content view be found. The activity's content view
    // must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WisdomSearchResultDetailActivity_ViewBinding(WisdomSearchResultDetailActivity target,
      View source) {
    // Stored before the lookups so that unbind can later reach the same activity.
    this.target = target;

    // The quoted field description is used only in the exception message when this id is missing
    // or is not a RelativeLayout. The same pattern holds for every following line.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.search_result_detail_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.search_result_detail_title, "field 'tvTitle'", TextView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.search_result_detail_search, "field 'rlSearch'", RelativeLayout.class);
    target.svScroll = Utils.findRequiredViewAsType(source, R.id.search_result_detail_scroll, "field 'svScroll'", ScrollView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.search_result_detail_title1, "field 'tvTitle1'", TextView.class);
    target.llOrg = Utils.findRequiredViewAsType(source, R.id.search_result_detail_org, "field 'llOrg'", LinearLayout.class);
    target.tvOrgCompany = Utils.findRequiredViewAsType(source, R.id.search_result_detail_org_company, "field 'tvOrgCompany'", TextView.class);
    target.tvOrgNumber = Utils.findRequiredViewAsType(source, R.id.search_result_detail_org_number, "field 'tvOrgNumber'", TextView.class);
    target.tvOrgTime = Utils.findRequiredViewAsType(source, R.id.search_result_detail_org_date, "field 'tvOrgTime'", TextView.class);
    // llFile is bound to the id search_result_detail_company, while tvCompany and tvFile below are
    // bound to their own content ids.
    target.llFile = Utils.findRequiredViewAsType(source, R.id.search_result_detail_company, "field 'llFile'", LinearLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.search_result_detail_company_content, "field 'tvCompany'", TextView.class);
    target.tvFile = Utils.findRequiredViewAsType(source, R.id.search_result_detail_file_content, "field 'tvFile'", TextView.class);
    target.tvCase = Utils.findRequiredViewAsType(source, R.id.search_result_detail_case_content, "field 'tvCase'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.search_result_detail_date_content, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.search_result_detail_content, "field 'tvContent'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.search_result_detail_empty, "field 'llEmpty'", LinearLayout.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.search_result_detail_collect, "field 'llCollect'", LinearLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.search_result_detail_iv_collect, "field 'ivCollect'", ImageView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.search_result_detail_share, "field 'llShare'", LinearLayout.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.search_result_detail_vip, "field 'llVip'", LinearLayout.class);
    target.tvVipTip = Utils.findRequiredViewAsType(source, R.id.search_result_detail_vip_tip, "field 'tvVipTip'", TextView.class);
    target.btVipGo = Utils.findRequiredViewAsType(source, R.id.search_result_detail_vip_go, "field 'btVipGo'", Button.class);
    target.ivVipImage = Utils.findRequiredViewAsType(source, R.id.search_result_detail_vip_image, "field 'ivVipImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomSearchResultDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, which is what makes the guard above fail on any later call.
    this.target = null;

    // Nulls every bound view so the activity no longer reaches the view tree through these fields.
    // The list mirrors the constructor's assignments one for one.
    target.rlBack = null;
    target.tvTitle = null;
    target.rlSearch = null;
    target.svScroll = null;
    target.tvTitle1 = null;
    target.llOrg = null;
    target.tvOrgCompany = null;
    target.tvOrgNumber = null;
    target.tvOrgTime = null;
    target.llFile = null;
    target.tvCompany = null;
    target.tvFile = null;
    target.tvCase = null;
    target.tvTime = null;
    target.tvContent = null;
    target.llEmpty = null;
    target.llCollect = null;
    target.ivCollect = null;
    target.llShare = null;
    target.llVip = null;
    target.tvVipTip = null;
    target.btVipGo = null;
    target.ivVipImage = null;
  }
}
