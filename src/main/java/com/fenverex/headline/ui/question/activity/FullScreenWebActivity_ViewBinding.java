/*
 * Binds FullScreenWebActivity's one WebView by resource id and releases it; the one-argument
 * constructor searches the window's decor view, and unbind clears the field.
 */
package com.fenverex.headline.ui.question.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class FullScreenWebActivity_ViewBinding implements Unbinder {
  private FullScreenWebActivity target;

  @UiThread
  public FullScreenWebActivity_ViewBinding(FullScreenWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenWebActivity_ViewBinding(FullScreenWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenWebActivity target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
