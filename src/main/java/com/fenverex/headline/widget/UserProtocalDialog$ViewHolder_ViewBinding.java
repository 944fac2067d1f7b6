/*
 * Binds each view field of the protocol dialog's ViewHolder to its view in an inflated layout, and
 * later clears those fields. The constructor looks up every view by id and casts it to the field's
 * type. unbind drops the stored holder before nulling the fields, so a second call fails fast
 * instead of silently doing nothing.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.fenverex.headline.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserProtocalDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind to mark the bindings as cleared.
   */
  private UserProtocalDialog.ViewHolder target;

  @UiThread
  public UserProtocalDialog$ViewHolder_ViewBinding(UserProtocalDialog.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted field name only appears in that error message.
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_protocal_all, "field 'dialogView'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.dialog_protocal_title, "field 'titleView'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.dialog_protocal_sv, "field 'scrollView'", ScrollView.class);
    target.splashView = Utils.findRequiredViewAsType(source, R.id.dialog_protocal_1, "field 'splashView'", TextView.class);
    target.loginView = Utils.findRequiredViewAsType(source, R.id.dialog_protocal_2, "field 'loginView'", TextView.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.dialog_protocal_no, "field 'noView'", TextView.class);
    target.yesView = Utils.findRequiredViewAsType(source, R.id.dialog_protocal_yes, "field 'yesView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProtocalDialog.ViewHolder target = this.target;
    // A second unbind lands here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogView = null;
    target.titleView = null;
    target.scrollView = null;
    target.splashView = null;
    target.loginView = null;
    target.noView = null;
    target.yesView = null;
  }
}
