/*
 * Binds the root, the message text and the two buttons of the back-key dialog into
 * BackKeyDownDialog.ViewHolder, and clears them on unbind. ButterKnife.bind finds this class by
 * adding _ViewBinding to the holder's binary name, so the name and the (target, View) constructor
 * must not change.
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

public class BackKeyDownDialog$ViewHolder_ViewBinding implements Unbinder {
  private BackKeyDownDialog.ViewHolder target;

  @UiThread
  public BackKeyDownDialog$ViewHolder_ViewBinding(BackKeyDownDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is missing or
    // the view type differs.
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_back_view, "field 'dialogView'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.dialog_back_content, "field 'contentView'", TextView.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.dialog_back_no, "field 'noView'", TextView.class);
    target.yesView = Utils.findRequiredViewAsType(source, R.id.dialog_back_yes, "field 'yesView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackKeyDownDialog.ViewHolder target = this.target;
    // unbind may run once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogView = null;
    target.contentView = null;
    target.noView = null;
    target.yesView = null;
  }
}
