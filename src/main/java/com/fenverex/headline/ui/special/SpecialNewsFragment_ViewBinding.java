/*
 * Binds SpecialNewsFragment's recycler view field from the inflated layout and clears it again on
 * unbind. The constructor fails when the view with that id is missing or has a different type, and
 * unbind is allowed only once.
 */
package com.fenverex.headline.ui.special;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SpecialNewsFragment_ViewBinding implements Unbinder {
  private SpecialNewsFragment target;

  @UiThread
  public SpecialNewsFragment_ViewBinding(SpecialNewsFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialNewsFragment target = this.target;
    // A second unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
