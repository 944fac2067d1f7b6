/*
 * Connects the fragment's recyclerview field to the XRecyclerView with id recyclerview inside the
 * given root view, and clears that field again on unbind. findRequiredViewAsType throws if the
 * view is missing or of another type.
 */
package com.fenverex.headline.ui.majorcase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MajorcaseNewsFragment_ViewBinding implements Unbinder {
  private MajorcaseNewsFragment target;

  @UiThread
  public MajorcaseNewsFragment_ViewBinding(MajorcaseNewsFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MajorcaseNewsFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
