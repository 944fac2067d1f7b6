/*
 * Fills the VIP dialog holder's root, image and close fields from an inflated layout, throwing if
 * an id is missing or has the wrong type. unbind clears those fields and throws on a second call,
 * because it first sets the stored holder to null.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.fenverex.headline.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class VipServerDialog$ViewHolder_ViewBinding implements Unbinder {
  private VipServerDialog.ViewHolder target;

  @UiThread
  public VipServerDialog$ViewHolder_ViewBinding(VipServerDialog.ViewHolder target, View source) {
    this.target = target;

    // Quoted field names are used only in the error message when a lookup fails.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_all, "field 'rootView'", RelativeLayout.class);
    target.takeView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_iv, "field 'takeView'", ImageView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_no, "field 'closeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipServerDialog.ViewHolder target = this.target;
    // Set to null by an earlier unbind, so repeat calls end here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.takeView = null;
    target.closeView = null;
  }
}
