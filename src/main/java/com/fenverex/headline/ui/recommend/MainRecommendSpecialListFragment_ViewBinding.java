/*
 * Finds the fragment's XRecyclerView by id and assigns it to the recyclerview field, and unbind
 * sets that field back to null.
 */
package com.fenverex.headline.ui.recommend;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MainRecommendSpecialListFragment_ViewBinding implements Unbinder {
  private MainRecommendSpecialListFragment target;

  @UiThread
  public MainRecommendSpecialListFragment_ViewBinding(MainRecommendSpecialListFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRecommendSpecialListFragment target = this.target;
    // Calling unbind a second time throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
