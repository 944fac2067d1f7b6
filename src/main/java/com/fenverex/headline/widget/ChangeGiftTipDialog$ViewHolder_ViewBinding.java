/*
 * Fills the dialogView and closeView fields of a ChangeGiftTipDialog.ViewHolder from the tip
 * layout, and nulls them again on unbind.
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

public class ChangeGiftTipDialog$ViewHolder_ViewBinding implements Unbinder {
  private ChangeGiftTipDialog.ViewHolder target;

  @UiThread
  public ChangeGiftTipDialog$ViewHolder_ViewBinding(ChangeGiftTipDialog.ViewHolder target,
      View source) {
    this.target = target;

    // The close view is fetched as a TextView. If the layout has a view of another class there, or
    // lacks either id, binding throws.
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_change_gift_tip, "field 'dialogView'", RelativeLayout.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_change_gift_tip_close, "field 'closeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeGiftTipDialog.ViewHolder target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogView = null;
    target.closeView = null;
  }
}
