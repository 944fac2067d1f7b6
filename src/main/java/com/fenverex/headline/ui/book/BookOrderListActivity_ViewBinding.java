/*
 * Fills BookOrderListActivity's backView and webView fields from the book_discuss ids and clears
 * them on unbind(). A lookup throws at once if its id is absent or the view has another type. A
 * second unbind() throws because target is already null.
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

public class BookOrderListActivity_ViewBinding implements Unbinder {
  private BookOrderListActivity target;

  @UiThread
  public BookOrderListActivity_ViewBinding(BookOrderListActivity target) {
    // Searches from the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookOrderListActivity_ViewBinding(BookOrderListActivity target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredViewAsType(source, R.id.book_discuss_back, "field 'backView'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.book_discuss_list_web, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.webView = null;
  }
}
