/*
 * Looks up the fragment's list view by id when constructed and sets it back to null on unbind. A
 * second unbind throws, because the target reference is cleared first.
 */
package com.fenverex.headline.ui.circle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CircleSpecialFragment_ViewBinding implements Unbinder {
  private CircleSpecialFragment target;

  @UiThread
  public CircleSpecialFragment_ViewBinding(CircleSpecialFragment target, View source) {
    this.target = target;

    // Fails here if the layout has no view with this id, or if that view is not an XRecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleSpecialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
