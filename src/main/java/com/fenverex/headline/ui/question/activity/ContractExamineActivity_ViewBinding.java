/*
 * Binds ContractExamineActivity's four views (header, back button, title and WebView) by resource
 * id, and clears them again on unbind.
 */
package com.fenverex.headline.ui.question.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NestedScrollWebView;

public class ContractExamineActivity_ViewBinding implements Unbinder {
  private ContractExamineActivity target;

  @UiThread
  public ContractExamineActivity_ViewBinding(ContractExamineActivity target) {
    // With no view given, the lookup runs over the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractExamineActivity_ViewBinding(ContractExamineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The string
    // names the field in that error.
    target.topView = Utils.findRequiredViewAsType(source, R.id.common_web_top_view, "field 'topView'", RelativeLayout.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.common_web_top_back, "field 'backView'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.common_web_top_title, "field 'titleView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.common_web_view, "field 'webView'", NestedScrollWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractExamineActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.backView = null;
    target.titleView = null;
    target.webView = null;
  }
}
