/*
 * Connects NewsLocalListFragment's four view fields to views in the inflated layout, and
 * disconnects them again. The constructor looks up each id in source and fails if a view is
 * missing or of another type. unbind sets those fields back to null and may be called only once.
 */
package com.fenverex.headline.ui.newslocal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class NewsLocalListFragment_ViewBinding implements Unbinder {
  private NewsLocalListFragment target;

  @UiThread
  public NewsLocalListFragment_ViewBinding(NewsLocalListFragment target, View source) {
    this.target = target;

    target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tvLocationName'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvWeatherType = Utils.findRequiredViewAsType(source, R.id.tv_weather_type, "field 'tvWeatherType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsLocalListFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocationName = null;
    target.llLocation = null;
    target.recyclerview = null;
    target.tvWeatherType = null;
  }
}
