/*
 * Looks up LawBookAgreementActivity's back button and WebView by id, assigns them to its fields
 * during ButterKnife.bind, and releases them on unbind.
 */
package com.fenverex.headline.ui.book;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LawBookAgreementActivity_ViewBinding implements Unbinder {
  private LawBookAgreementActivity target;

  @UiThread
  public LawBookAgreementActivity_ViewBinding(LawBookAgreementActivity target) {
    // Uses the decor view as the root of the search, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawBookAgreementActivity_ViewBinding(LawBookAgreementActivity target, View source) {
    this.target = target;

    // Fails with an exception when the id is absent or the view is not of the requested type,
    // naming the field involved.
    target.backView = Utils.findRequiredViewAsType(source, R.id.book_agree_back, "field 'backView'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.book_agree_web, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawBookAgreementActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.webView = null;
  }
}
