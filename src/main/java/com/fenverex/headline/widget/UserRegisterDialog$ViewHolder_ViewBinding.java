/*
 * Binds the register dialog holder's root layout, image and close button to views by id, each
 * lookup required and type-checked, and nulls them again on unbind.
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

public class UserRegisterDialog$ViewHolder_ViewBinding implements Unbinder {
  private UserRegisterDialog.ViewHolder target;

  @UiThread
  public UserRegisterDialog$ViewHolder_ViewBinding(UserRegisterDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.main_tip_no_vip_root, "field 'rootView'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.main_tip_no_vip_bg, "field 'imageView'", ImageView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.main_tip_no_vip_close, "field 'closeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRegisterDialog.ViewHolder target = this.target;
    // Clearing target before nulling the fields makes any later unbind throw at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imageView = null;
    target.closeView = null;
  }
}
