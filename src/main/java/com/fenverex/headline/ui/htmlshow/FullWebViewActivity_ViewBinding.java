/*
 * Binds the activity's three package-visible view fields by id. The one-argument constructor uses
 * the window's decor view as the lookup root. Unbinding clears the target's fields and throws if
 * bindings were already cleared.
 */
package com.fenverex.headline.ui.htmlshow;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class FullWebViewActivity_ViewBinding implements Unbinder {
  private FullWebViewActivity target;

  @UiThread
  public FullWebViewActivity_ViewBinding(FullWebViewActivity target) {
    // The decor view holds the whole content hierarchy, so every id set by setContentView is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullWebViewActivity_ViewBinding(FullWebViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type, so a
    // layout change shows up at bind time.
    target.backView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'backView'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullWebViewActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.titleView = null;
    target.webView = null;
  }
}
