/*
 * Binds MyConnectAppActivity's back icon and download text to its fields and clears both on
 * unbind, which throws if it is called again.
 */
package com.fenverex.headline.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MyConnectAppActivity_ViewBinding implements Unbinder {
  private MyConnectAppActivity target;

  @UiThread
  public MyConnectAppActivity_ViewBinding(MyConnectAppActivity target) {
    // The decor view is the root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyConnectAppActivity_ViewBinding(MyConnectAppActivity target, View source) {
    this.target = target;

    // This throws IllegalStateException at bind time if either id is missing or of another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'back'", ImageView.class);
    target.download = Utils.findRequiredViewAsType(source, R.id.download_go, "field 'download'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConnectAppActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // This is cleared first so that a repeated unbind fails the null check.
    this.target = null;

    target.back = null;
    target.download = null;
  }
}
