/*
 * Looks up the detail screen's eight views in its layout, assigns them to the activity's fields,
 * and clears them again on unbind. ButterKnife.bind(this) in onCreate runs after setContentView,
 * so these ids already exist in the window when the lookups happen.
 */
package com.fenverex.headline.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchPatentDetailActivity_ViewBinding implements Unbinder {
  private SearchPatentDetailActivity target;

  @UiThread
  public SearchPatentDetailActivity_ViewBinding(SearchPatentDetailActivity target) {
    // The window's decor view serves as the root, so the lookups cover the whole layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPatentDetailActivity_ViewBinding(SearchPatentDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the requested class, and the
    // message names the field.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.search_common_detail_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.search_common_detail_title, "field 'tvTitle'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.search_common_detail_menu, "field 'ivMenu'", ImageView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.search_common_detail_content, "field 'rvContent'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.search_common_detail_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNav = Utils.findRequiredViewAsType(source, R.id.search_common_detail_nav, "field 'llNav'", LinearLayout.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.search_common_detail_nav_list, "field 'rvMenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPatentDetailActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to its layout.
    target.drawerLayout = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMenu = null;
    target.rvContent = null;
    target.llEmpty = null;
    target.llNav = null;
    target.rvMenu = null;
  }
}
