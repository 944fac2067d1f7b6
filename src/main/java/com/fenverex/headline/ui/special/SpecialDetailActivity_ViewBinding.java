/*
 * Binds the views of SpecialDetailActivity's layout to its fields and releases them again. The
 * one-argument constructor searches the window's decor view and hands off to the two-argument one,
 * which looks up twenty-seven ids and stores each result in the activity. unbind nulls the same
 * twenty-seven fields. The activity is held in target between the two calls, and unbind may run
 * only once per binding.
 */
package com.fenverex.headline.ui.special;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SpecialDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which marks the binding as released.
   */
  private SpecialDetailActivity target;

  /**
   * Uses the decor view so any id in the whole window can be found; the content view must already
   * be set, or the lookups below fail.
   */
  @UiThread
  public SpecialDetailActivity_ViewBinding(SpecialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialDetailActivity_ViewBinding(SpecialDetailActivity target, View source) {
    this.target = target;

    // Lookups run in order and the first absent id throws IllegalStateException naming its field,
    // leaving earlier fields assigned and later ones untouched.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    // The cast fails if the layout holds some other widget type under the tablayout id.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The ids ending in _1 are bound to their own fields, separate from backBtn, ivSearch, ivShare
    // and the other unsuffixed controls.
    target.backBtn1 = Utils.findRequiredViewAsType(source, R.id.backBtn_1, "field 'backBtn1'", ImageView.class);
    target.llBackLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_back_layout_1, "field 'llBackLayout1'", LinearLayout.class);
    target.ivSearch1 = Utils.findRequiredViewAsType(source, R.id.iv_search_1, "field 'ivSearch1'", ImageView.class);
    target.ivShare1 = Utils.findRequiredViewAsType(source, R.id.iv_share_1, "field 'ivShare1'", ImageView.class);
    target.llRightBtn1 = Utils.findRequiredViewAsType(source, R.id.ll_right_btn_1, "field 'llRightBtn1'", LinearLayout.class);
    target.rlHead1 = Utils.findRequiredViewAsType(source, R.id.rl_head_1, "field 'rlHead1'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlHead2 = Utils.findRequiredViewAsType(source, R.id.rl_head_2, "field 'rlHead2'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvTitleScroll = Utils.findRequiredViewAsType(source, R.id.tv_title_scroll, "field 'tvTitleScroll'", TextView.class);
    target.tvContentScroll = Utils.findRequiredViewAsType(source, R.id.tv_content_scroll, "field 'tvContentScroll'", TextView.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    // The two status bar placeholders are bound as plain View, so no type check applies to them.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.statusBarView1 = Utils.findRequiredView(source, R.id.statusBarView1, "field 'statusBarView1'");
    target.llHeadShow = Utils.findRequiredViewAsType(source, R.id.ll_head_show, "field 'llHeadShow'", LinearLayout.class);
    target.llContentShow = Utils.findRequiredViewAsType(source, R.id.ll_content_show, "field 'llContentShow'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDetailActivity target = this.target;
    // A repeated call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above fails on any later call.
    this.target = null;

    // Nulling each field keeps the activity from holding the window's views after unbind.
    target.backBtn = null;
    target.llBackLayout = null;
    target.llRightBtn = null;
    target.tablayout = null;
    target.viewpager = null;
    target.tvTitle = null;
    target.backBtn1 = null;
    target.llBackLayout1 = null;
    target.ivSearch1 = null;
    target.ivShare1 = null;
    target.llRightBtn1 = null;
    target.rlHead1 = null;
    target.ivSearch = null;
    target.ivShare = null;
    target.rlHead2 = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.tvTitleScroll = null;
    target.tvContentScroll = null;
    target.ivHeadImg = null;
    target.statusBarView = null;
    target.statusBarView1 = null;
    target.llHeadShow = null;
    target.llContentShow = null;
    target.tvRefresh = null;
    target.llNetworkError = null;
  }
}
