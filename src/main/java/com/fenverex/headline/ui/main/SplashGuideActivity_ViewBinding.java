/*
 * Binds the banner view of SplashGuideActivity to its mXBanner field and clears that field again
 * on unbind, which may be called only once.
 */
package com.fenverex.headline.ui.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.stx.xhb.xbanner.XBanner;

public class SplashGuideActivity_ViewBinding implements Unbinder {
  private SplashGuideActivity target;

  @UiThread
  public SplashGuideActivity_ViewBinding(SplashGuideActivity target) {
    // With no source view given, the activity's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashGuideActivity_ViewBinding(SplashGuideActivity target, View source) {
    this.target = target;

    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'mXBanner'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashGuideActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXBanner = null;
  }
}
