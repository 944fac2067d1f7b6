/*
 * Assigns the fragment's two tab TextViews from its layout by id and clears them on unbind; both
 * ids are required, and a missing one throws when bound.
 */
package com.fenverex.headline.ui.point;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class PointMainListFragment_ViewBinding implements Unbinder {
  private PointMainListFragment target;

  @UiThread
  public PointMainListFragment_ViewBinding(PointMainListFragment target, View source) {
    this.target = target;

    target.tvMyFollow = Utils.findRequiredViewAsType(source, R.id.tv_my_follow, "field 'tvMyFollow'", TextView.class);
    target.tvMyRecommend = Utils.findRequiredViewAsType(source, R.id.tv_my_recommend, "field 'tvMyRecommend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointMainListFragment target = this.target;
    // A second unbind throws here, because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyFollow = null;
    target.tvMyRecommend = null;
  }
}
