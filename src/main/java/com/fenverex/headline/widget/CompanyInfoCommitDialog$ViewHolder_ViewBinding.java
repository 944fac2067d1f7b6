/*
 * Fills the three view fields of CompanyInfoCommitDialog.ViewHolder from an inflated layout and
 * clears them again on unbind. The constructor looks up each view by resource id and checks its
 * class through ButterKnife's Utils. The Unbinder may be released only once.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.fenverex.headline.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CompanyInfoCommitDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second call can be detected.
   */
  private CompanyInfoCommitDialog.ViewHolder target;

  @UiThread
  public CompanyInfoCommitDialog$ViewHolder_ViewBinding(CompanyInfoCommitDialog.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the message names the
    // quoted field, so a layout that drops one of these ids fails here when the dialog is built.
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_root_id, "field 'dialogView'", LinearLayout.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.btn_close_id, "field 'closeView'", ImageView.class);
    target.commitView = Utils.findRequiredViewAsType(source, R.id.btn_know_id, "field 'commitView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInfoCommitDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogView = null;
    target.closeView = null;
    target.commitView = null;
  }
}
