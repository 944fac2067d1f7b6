/*
 * Binds the four views of PermissionTipDialog's view holder from an inflated layout and clears
 * them again. Each required view is looked up by id and cast to its field's type, so a missing id
 * or a mismatched type fails in the constructor. unbind nulls every field and drops the target.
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

public class PermissionTipDialog$ViewHolder_ViewBinding implements Unbinder {
  private PermissionTipDialog.ViewHolder target;

  @UiThread
  public PermissionTipDialog$ViewHolder_ViewBinding(PermissionTipDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_permission_view, "field 'dialogView'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.dialog_permission_content, "field 'contentView'", TextView.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.dialog_permission_no, "field 'noView'", TextView.class);
    target.yesView = Utils.findRequiredViewAsType(source, R.id.dialog_permission_yes, "field 'yesView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionTipDialog.ViewHolder target = this.target;
    // The target is cleared before the fields are, so calling unbind twice throws
    // IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogView = null;
    target.contentView = null;
    target.noView = null;
    target.yesView = null;
  }
}
