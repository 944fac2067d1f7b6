/*
 * Assigns the fragment's recyclerview field from the inflated layout and clears it again on
 * unbind. The lookup fails at once if the id is missing or is not an XRecyclerView.
 */
package com.fenverex.headline.ui.special;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SpecialTimeLineFragment_ViewBinding implements Unbinder {
  private SpecialTimeLineFragment target;

  @UiThread
  public SpecialTimeLineFragment_ViewBinding(SpecialTimeLineFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialTimeLineFragment target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
