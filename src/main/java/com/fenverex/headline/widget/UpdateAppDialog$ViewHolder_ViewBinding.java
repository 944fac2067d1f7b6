/*
 * Fills the nine view fields of UpdateAppDialog.ViewHolder from the update layout by resource id.
 * These are the close icon, the version and message texts, the button row with its update and
 * ignore controls, and the progress area with its label and bar. unbind nulls all nine again.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class UpdateAppDialog$ViewHolder_ViewBinding implements Unbinder {
  private UpdateAppDialog.ViewHolder target;

  @UiThread
  public UpdateAppDialog$ViewHolder_ViewBinding(UpdateAppDialog.ViewHolder target, View source) {
    this.target = target;

    // Every lookup here throws IllegalStateException if its id is absent or the view cannot be
    // cast to the given class. The quoted string names the field in the message, so a broken
    // layout fails while the dialog is being built, not later on first use.
    target.close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'close'", ImageView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'version'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'content'", TextView.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    // The update control must be a Button, whereas ignore only needs to be a TextView.
    target.update = Utils.findRequiredViewAsType(source, R.id.versionchecklib_version_dialog_commit, "field 'update'", Button.class);
    target.ignore = Utils.findRequiredViewAsType(source, R.id.versionchecklib_version_dialog_cancel, "field 'ignore'", TextView.class);
    // The progress container and its two children are bound up front even though they start out
    // hidden, so the dialog can switch to them later without another lookup.
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progressBar, "field 'rlProgress'", RelativeLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAppDialog.ViewHolder target = this.target;
    // Single use: target is cleared on the first call, so calling unbind again throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.version = null;
    target.content = null;
    target.llButton = null;
    target.update = null;
    target.ignore = null;
    target.rlProgress = null;
    target.tvProgress = null;
    target.progress = null;
  }
}
