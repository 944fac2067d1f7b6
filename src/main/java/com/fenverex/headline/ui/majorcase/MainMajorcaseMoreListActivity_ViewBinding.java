/*
 * Binds MainMajorcaseMoreListActivity's layout views into its @BindView fields with Butter Knife
 * and clears them in unbind(). The one-argument constructor searches the activity's window decor
 * view, so the layout must already be set, as it is when onCreate calls ButterKnife.bind after
 * setContentView. All eighteen fields are required lookups. unbind() clears the target first, so
 * it can run only once.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MainMajorcaseMoreListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are assigned; it becomes null once unbind() has run.
   */
  private MainMajorcaseMoreListActivity target;

  @UiThread
  public MainMajorcaseMoreListActivity_ViewBinding(MainMajorcaseMoreListActivity target) {
    // Uses the decor view as the search root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainMajorcaseMoreListActivity_ViewBinding(MainMajorcaseMoreListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the id is absent or the view
    // has another class; the order here only decides which missing view is reported first.
    target.tvRefreshDate = Utils.findRequiredViewAsType(source, R.id.tv_refresh_date, "field 'tvRefreshDate'", TextView.class);
    target.backBtn1 = Utils.findRequiredViewAsType(source, R.id.backBtn_1, "field 'backBtn1'", ImageView.class);
    target.llBackLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_back_layout_1, "field 'llBackLayout1'", LinearLayout.class);
    target.ivSearch1 = Utils.findRequiredViewAsType(source, R.id.iv_search_1, "field 'ivSearch1'", ImageView.class);
    target.ivShare1 = Utils.findRequiredViewAsType(source, R.id.iv_share_1, "field 'ivShare1'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.rlHead1 = Utils.findRequiredViewAsType(source, R.id.rl_head_1, "field 'rlHead1'", RelativeLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.llBackLayout = Utils.findRequiredViewAsType(source, R.id.ll_back_layout, "field 'llBackLayout'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.llRightBtn1 = Utils.findRequiredViewAsType(source, R.id.ll_right_btn_1, "field 'llRightBtn1'", LinearLayout.class);
    target.tvRefreshDateSmall = Utils.findRequiredViewAsType(source, R.id.tv_refresh_date_small, "field 'tvRefreshDateSmall'", TextView.class);
    target.rlHead2 = Utils.findRequiredViewAsType(source, R.id.rl_head_2, "field 'rlHead2'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMajorcaseMoreListActivity target = this.target;
    // This throw is reached on a second unbind(), because the first call nulled target on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the activity's callbacks that check recyclerview for null,
    // such as the one that ends the loading indicators, skip their work.
    target.tvRefreshDate = null;
    target.backBtn1 = null;
    target.llBackLayout1 = null;
    target.ivSearch1 = null;
    target.ivShare1 = null;
    target.llRightBtn = null;
    target.rlHead1 = null;
    target.backBtn = null;
    target.llBackLayout = null;
    target.ivSearch = null;
    target.ivShare = null;
    target.llRightBtn1 = null;
    target.tvRefreshDateSmall = null;
    target.rlHead2 = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.recyclerview = null;
  }
}
