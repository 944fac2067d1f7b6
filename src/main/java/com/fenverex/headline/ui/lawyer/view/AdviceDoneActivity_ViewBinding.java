/*
 * Binds the close control of the confirmation screen and releases it. The one-argument constructor
 * searches the activity's window decor view; unbind nulls the field and throws if called twice.
 */
package com.fenverex.headline.ui.lawyer.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class AdviceDoneActivity_ViewBinding implements Unbinder {
  private AdviceDoneActivity target;

  @UiThread
  public AdviceDoneActivity_ViewBinding(AdviceDoneActivity target) {
    // Using the decor view means the lookup covers the whole content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviceDoneActivity_ViewBinding(AdviceDoneActivity target, View source) {
    this.target = target;

    target.closeView = Utils.findRequiredViewAsType(source, R.id.lawyer_advice_close, "field 'closeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceDoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeView = null;
  }
}
