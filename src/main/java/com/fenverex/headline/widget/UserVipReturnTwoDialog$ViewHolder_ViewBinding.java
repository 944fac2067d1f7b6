/*
 * Connects the ViewHolder of the second return-offer dialog to its layout. The root, no and yes
 * views are found by id and cast to their widget types, and unbind sets them back to null. A
 * lookup throws if an id is missing or the view has a different type. A second unbind fails
 * because target is cleared before the fields.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.UserVipReturnTwoDialog.ViewHolder;

public class UserVipReturnTwoDialog$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  @UiThread
  public UserVipReturnTwoDialog$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_return_two_root, "field 'rootView'", RelativeLayout.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_return_two_no, "field 'noView'", ImageView.class);
    target.yesView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_return_two_yes, "field 'yesView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.noView = null;
    target.yesView = null;
  }
}
