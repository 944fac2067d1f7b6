/*
 * Looks up the two views that ComputeTimeDialog.ViewHolder needs in the source view, stores them
 * in its fields, and clears them again on unbind.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class ComputeTimeDialog$ViewHolder_ViewBinding implements Unbinder {
  private ComputeTimeDialog.ViewHolder target;

  @UiThread
  public ComputeTimeDialog$ViewHolder_ViewBinding(ComputeTimeDialog.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at once if the id is missing from source or the view is not a
    // RelativeLayout, so a layout mismatch fails when the holder is built.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.close_view, "field 'closeView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComputeTimeDialog.ViewHolder target = this.target;
    // Unbinding works once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.closeView = null;
  }
}
