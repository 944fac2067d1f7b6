/*
 * Fills a LoginOutTipDialog.ViewHolder's two view fields from the inflated layout by id and clears
 * them on unbind. A missing id or a view of another type makes the constructor throw, with the
 * field named by the description string.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LoginOutTipDialog$ViewHolder_ViewBinding implements Unbinder {
  private LoginOutTipDialog.ViewHolder target;

  @UiThread
  public LoginOutTipDialog$ViewHolder_ViewBinding(LoginOutTipDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.dialogView = Utils.findRequiredViewAsType(source, R.id.login_out_view, "field 'dialogView'", RelativeLayout.class);
    target.yesView = Utils.findRequiredViewAsType(source, R.id.login_out_sure, "field 'yesView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginOutTipDialog.ViewHolder target = this.target;
    // Unbinding works only once: the held reference is nulled first, so a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogView = null;
    target.yesView = null;
  }
}
