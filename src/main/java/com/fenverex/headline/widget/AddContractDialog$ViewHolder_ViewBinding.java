/*
 * Binds the five add-contract dialog views into AddContractDialog.ViewHolder and clears them on
 * unbind. ButterKnife.bind finds this class by adding _ViewBinding to the holder's binary name,
 * then calls its (target, View) constructor, so both must keep exactly this form.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class AddContractDialog$ViewHolder_ViewBinding implements Unbinder {
  private AddContractDialog.ViewHolder target;

  @UiThread
  public AddContractDialog$ViewHolder_ViewBinding(AddContractDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if source lacks the id or
    // the view has another type. A layout change therefore fails inside the ViewHolder
    // constructor.
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_contract_root, "field 'dialogView'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.dialog_contract_content, "field 'contentView'", LinearLayout.class);
    target.addView = Utils.findRequiredViewAsType(source, R.id.dialog_contract_add, "field 'addView'", TextView.class);
    target.haveView = Utils.findRequiredViewAsType(source, R.id.dialog_contract_have, "field 'haveView'", TextView.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.dialog_contract_cancel, "field 'cancelView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddContractDialog.ViewHolder target = this.target;
    // The binding is single-use: a second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogView = null;
    target.contentView = null;
    target.addView = null;
    target.haveView = null;
    target.cancelView = null;
  }
}
