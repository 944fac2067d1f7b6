/*
 * Binds the views of BookOrderConfirmActivity's layout to its package-visible fields, and clears
 * them again. The one-argument constructor searches the activity's whole window, while the
 * two-argument one searches a given root view. Each lookup fails at once if its id is missing or
 * the view has the wrong type. unbind() sets all seven fields back to null and may run only once
 * per binding.
 */
package com.fenverex.headline.ui.book;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class BookOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind(), which lets a second unbind() be detected
   * and rejected.
   */
  private BookOrderConfirmActivity target;

  @UiThread
  public BookOrderConfirmActivity_ViewBinding(BookOrderConfirmActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookOrderConfirmActivity_ViewBinding(BookOrderConfirmActivity target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredViewAsType(source, R.id.book_order_confirm_back, "field 'backView'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.book_order_confirm_web, "field 'webView'", WebView.class);
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.book_order_confirm_dialog, "field 'dialogView'", LinearLayout.class);
    // dialogOutView is kept as a plain View, so no type is checked for this lookup.
    target.dialogOutView = Utils.findRequiredView(source, R.id.book_order_confirm_out, "field 'dialogOutView'");
    target.dialogCloseView = Utils.findRequiredViewAsType(source, R.id.book_order_confirm_close, "field 'dialogCloseView'", RelativeLayout.class);
    target.dialogListView = Utils.findRequiredViewAsType(source, R.id.book_order_confirm_list, "field 'dialogListView'", RecyclerView.class);
    target.dialogCommitView = Utils.findRequiredViewAsType(source, R.id.book_order_confirm_commit, "field 'dialogCommitView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookOrderConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.webView = null;
    target.dialogView = null;
    target.dialogOutView = null;
    target.dialogCloseView = null;
    target.dialogListView = null;
    target.dialogCommitView = null;
  }
}
