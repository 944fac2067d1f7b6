/*
 * Finds the fragment's button row and list in the inflated layout and assigns them to its fields,
 * and unbind sets both fields back to null. findRequiredViewAsType throws if either view is
 * missing or has the wrong type.
 */
package com.fenverex.headline.ui.recommend;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MainRecommendNewlawListFragment_ViewBinding implements Unbinder {
  private MainRecommendNewlawListFragment target;

  @UiThread
  public MainRecommendNewlawListFragment_ViewBinding(MainRecommendNewlawListFragment target,
      View source) {
    this.target = target;

    target.rcTopBtn = Utils.findRequiredViewAsType(source, R.id.rc_top_btn, "field 'rcTopBtn'", RecyclerView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRecommendNewlawListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcTopBtn = null;
    target.recyclerview = null;
  }
}
