/*
 * Links PointRecommendListFragment's three view fields to the views found by ID in a given root
 * when constructed. unbind nulls those fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.fenverex.headline.ui.point;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PointRecommendListFragment_ViewBinding implements Unbinder {
  private PointRecommendListFragment target;

  @UiThread
  public PointRecommendListFragment_ViewBinding(PointRecommendListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up by ID and casts it to the given class; the string
    // names the field in the error raised when the view is missing or of another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointRecommendListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.llNetworkError = null;
    target.tvRefresh = null;
  }
}
