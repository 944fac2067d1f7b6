/*
 * Binds the fragment's XRecyclerView field to the view with id recyclerview under a given root,
 * and clears that field on unbind. The constructor must run first, and each binding can be unbound
 * once.
 */
package com.fenverex.headline.ui.majorcase;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MajorcaseTimeLineFragment_ViewBinding implements Unbinder {
  private MajorcaseTimeLineFragment target;

  @UiThread
  public MajorcaseTimeLineFragment_ViewBinding(MajorcaseTimeLineFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MajorcaseTimeLineFragment target = this.target;
    // A second unbind finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
