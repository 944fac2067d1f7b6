/*
 * Binds the history screen's status-bar spacer, back button, tab bar and page pager, and unbinds
 * them. Each id must be present in the searched view, or the lookup throws. unbind nulls the
 * target first, so calling it twice throws.
 */
package com.fenverex.headline.ui.main;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.google.android.material.tabs.TabLayout;

public class CommonHistoryActivity_ViewBinding implements Unbinder {
  private CommonHistoryActivity target;

  @UiThread
  public CommonHistoryActivity_ViewBinding(CommonHistoryActivity target) {
    // This searches the whole window from the decor view, so it must run after setContentView, as
    // CommonHistoryActivity does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonHistoryActivity_ViewBinding(CommonHistoryActivity target, View source) {
    this.target = target;

    target.barView = Utils.findRequiredView(source, R.id.common_history_bar, "field 'barView'");
    target.backView = Utils.findRequiredViewAsType(source, R.id.common_history_back, "field 'backView'", RelativeLayout.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.common_history_index, "field 'tabView'", TabLayout.class);
    target.pageView = Utils.findRequiredViewAsType(source, R.id.common_history_page, "field 'pageView'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.backView = null;
    target.tabView = null;
    target.pageView = null;
  }
}
