/*
 * Finds the web view of CaseAiSearchDetailActivity in its layout and stores it in the activity's
 * field, then clears it on unbind. The one-argument constructor searches the activity's whole
 * decor view, so setContentView must already have run.
 */
package com.fenverex.headline.ui.question.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class CaseAiSearchDetailActivity_ViewBinding implements Unbinder {
  private CaseAiSearchDetailActivity target;

  @UiThread
  public CaseAiSearchDetailActivity_ViewBinding(CaseAiSearchDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseAiSearchDetailActivity_ViewBinding(CaseAiSearchDetailActivity target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing from the layout or the view there is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_detail_web, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseAiSearchDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
