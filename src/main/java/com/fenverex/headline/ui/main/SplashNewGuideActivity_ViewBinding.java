/*
 * Finds the status spacer and the play text view in SplashNewGuideActivity's view tree and assigns
 * them to its fields. unbind drops both references and refuses a second call.
 */
package com.fenverex.headline.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SplashNewGuideActivity_ViewBinding implements Unbinder {
  private SplashNewGuideActivity target;

  @UiThread
  public SplashNewGuideActivity_ViewBinding(SplashNewGuideActivity target) {
    // The one-argument form searches the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashNewGuideActivity_ViewBinding(SplashNewGuideActivity target, View source) {
    this.target = target;

    // statusView needs no class check because its field is a plain View, while jumpView must be
    // found as a TextView.
    target.statusView = Utils.findRequiredView(source, R.id.new_splash_status, "field 'statusView'");
    target.jumpView = Utils.findRequiredViewAsType(source, R.id.new_splash_play, "field 'jumpView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashNewGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.jumpView = null;
  }
}
