/*
 * ButterKnife binding that fills BookDiscussListActivity's backView and webView from a root view
 * and clears them on unbind. The one-argument constructor uses the activity's decor view as the
 * root. findRequiredViewAsType fails when either id is missing or the view has the wrong type.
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

public class BookDiscussListActivity_ViewBinding implements Unbinder {
  private BookDiscussListActivity target;

  @UiThread
  public BookDiscussListActivity_ViewBinding(BookDiscussListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookDiscussListActivity_ViewBinding(BookDiscussListActivity target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredViewAsType(source, R.id.book_discuss_back, "field 'backView'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.book_discuss_list_web, "field 'webView'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BookDiscussListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.backView = null;
    target.webView = null;
  }
}
