/*
 * Binds the holder's confirm and decline text views to views found under a given root, and clears
 * both again on unbind. The lookups throw if an id is missing or names a view of another type.
 */
package com.fenverex.headline.ui.model.popupwindow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class DeleteWordDialog$ViewHolder_ViewBinding implements Unbinder {
  private DeleteWordDialog.ViewHolder target;

  @UiThread
  public DeleteWordDialog$ViewHolder_ViewBinding(DeleteWordDialog.ViewHolder target, View source) {
    this.target = target;

    target.deleteYes = Utils.findRequiredViewAsType(source, R.id.dialog_delete_word_yes, "field 'deleteYes'", TextView.class);
    target.deleteNo = Utils.findRequiredViewAsType(source, R.id.dialog_delete_word_no, "field 'deleteNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteWordDialog.ViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind throws here instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteYes = null;
    target.deleteNo = null;
  }
}
