/*
 * Binds the three views held by the friend-code dialog's view holder to views found by id under a
 * source view, and clears them again on unbind. The constructor fills every field at once, and
 * unbind may run only once per binding.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class FriendCodeDialog$ViewHolder_ViewBinding implements Unbinder {
  private FriendCodeDialog.ViewHolder target;

  @UiThread
  public FriendCodeDialog$ViewHolder_ViewBinding(FriendCodeDialog.ViewHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent under source or the view is
    // not of the given class; the quoted string names the field in that error.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'rootView'", LinearLayout.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.dialog_img_code_view, "field 'codeView'", ImageView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_img_close_view, "field 'closeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendCodeDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind fail at the check above.
    this.target = null;

    target.rootView = null;
    target.codeView = null;
    target.closeView = null;
  }
}
