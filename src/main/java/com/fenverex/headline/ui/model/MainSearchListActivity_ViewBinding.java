/*
 * Binds MainSearchListActivity's status-bar placeholder, back button, search bar, TabLayout and
 * ViewPager2 into the activity's fields by resource ID, and nulls them on unbind. All five views
 * must exist in the view tree with the expected types when the binding is built.
 */
package com.fenverex.headline.ui.model;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.google.android.material.tabs.TabLayout;

public class MainSearchListActivity_ViewBinding implements Unbinder {
  private MainSearchListActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  @UiThread
  public MainSearchListActivity_ViewBinding(MainSearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainSearchListActivity_ViewBinding(MainSearchListActivity target, View source) {
    this.target = target;

    // barView is looked up without a class check because its field is a plain View; the other four
    // lookups also check the class and throw on a mismatch.
    target.barView = Utils.findRequiredView(source, R.id.common_search_list_bar, "field 'barView'");
    target.backView = Utils.findRequiredViewAsType(source, R.id.common_search_list_back, "field 'backView'", RelativeLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.common_search_list_search, "field 'searchView'", LinearLayout.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.common_search_list_tab, "field 'tabView'", TabLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.common_search_list_content, "field 'contentView'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSearchListActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.backView = null;
    target.searchView = null;
    target.tabView = null;
    target.contentView = null;
  }
}
