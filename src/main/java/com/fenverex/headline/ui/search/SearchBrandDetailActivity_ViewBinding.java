/*
 * Looks up each of SearchBrandDetailActivity's annotated views by id and assigns it to the
 * matching field, then nulls them all on unbind. The activity-only constructor searches the
 * window's decor view, so it must run after the content view is set.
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

/**
 * Keeps the activity only until unbind, which releases it together with its view fields.
 */
public class SearchBrandDetailActivity_ViewBinding implements Unbinder {
  private SearchBrandDetailActivity target;

  @UiThread
  public SearchBrandDetailActivity_ViewBinding(SearchBrandDetailActivity target) {
    // Uses the whole window as the search root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBrandDetailActivity_ViewBinding(SearchBrandDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required and type-checked: a missing id or a view of another class fails
    // during binding, naming the field in the message.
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
    SearchBrandDetailActivity target = this.target;
    // A second unbind() throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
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
