/*
 * Wires the views of MainMajorcaseMoreDetailActivity's layout into its fields through Butter Knife
 * lookups and clears them again in unbind(). The one-argument constructor searches the activity's
 * window decor view, so the content view must already be set; the two-argument form accepts any
 * root view. The layout holds two header sets (the plain ones and those suffixed 1), a collapsing
 * toolbar, a tab indicator, a view pager, scroll-title views and a network-error block, and every
 * one of them is required. unbind() may be called at most once.
 */
package com.fenverex.headline.ui.majorcase;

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

public class MainMajorcaseMoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() nulls it first so that a repeated call is caught.
   */
  private MainMajorcaseMoreDetailActivity target;

  @UiThread
  public MainMajorcaseMoreDetailActivity_ViewBinding(MainMajorcaseMoreDetailActivity target) {
    // Delegates with the window's decor view as the search root, so every id below must exist
    // somewhere in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainMajorcaseMoreDetailActivity_ViewBinding(MainMajorcaseMoreDetailActivity target,
      View source) {
    this.target = target;

    // Any id missing from source, or a view of another class, makes the lookup throw with the
    // quoted field name in its message, so construction fails at the first such view.
    target.backBtn1 = Utils.findRequiredViewAsType(source, R.id.backBtn_1, "field 'backBtn1'", ImageView.class);
    target.llBackLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_back_layout_1, "field 'llBackLayout1'", LinearLayout.class);
    target.ivSearch1 = Utils.findRequiredViewAsType(source, R.id.iv_search_1, "field 'ivSearch1'", ImageView.class);
    target.ivShare1 = Utils.findRequiredViewAsType(source, R.id.iv_share_1, "field 'ivShare1'", ImageView.class);
    target.llRightBtn1 = Utils.findRequiredViewAsType(source, R.id.ll_right_btn_1, "field 'llRightBtn1'", LinearLayout.class);
    target.rlHead1 = Utils.findRequiredViewAsType(source, R.id.rl_head_1, "field 'rlHead1'", RelativeLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlHead2 = Utils.findRequiredViewAsType(source, R.id.rl_head_2, "field 'rlHead2'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvContentScroll = Utils.findRequiredViewAsType(source, R.id.tv_content_scroll, "field 'tvContentScroll'", TextView.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", ImageView.class);
    target.tvTitleScroll = Utils.findRequiredViewAsType(source, R.id.tv_title_scroll, "field 'tvTitleScroll'", TextView.class);
    // These two fields are looked up without a type check, so any View class is accepted for them.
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
    MainMajorcaseMoreDetailActivity target = this.target;
    // Because target is cleared before the fields are, a second unbind() throws here rather than
    // nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the inflated views, and any code that
    // reads them after unbind() sees null.
    target.backBtn1 = null;
    target.llBackLayout1 = null;
    target.ivSearch1 = null;
    target.ivShare1 = null;
    target.llRightBtn1 = null;
    target.rlHead1 = null;
    target.backBtn = null;
    target.llBackLayout = null;
    target.ivSearch = null;
    target.ivShare = null;
    target.llRightBtn = null;
    target.tvTitle = null;
    target.rlHead2 = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.tablayout = null;
    target.appbar = null;
    target.viewpager = null;
    target.tvContentScroll = null;
    target.ivHeadImg = null;
    target.tvTitleScroll = null;
    target.statusBarView = null;
    target.statusBarView1 = null;
    target.llHeadShow = null;
    target.llContentShow = null;
    target.tvRefresh = null;
    target.llNetworkError = null;
  }
}
