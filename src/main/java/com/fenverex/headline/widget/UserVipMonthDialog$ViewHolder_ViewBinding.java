/*
 * Connects the ViewHolder of the monthly VIP dialog to its inflated layout. The constructor finds
 * seven views by id in the source view and stores each one, cast to its widget type, in the
 * holder's package-private fields. unbind later sets those same fields back to null. The binding
 * keeps the holder as its target between the two calls.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.UserVipMonthDialog.ViewHolder;

public class UserVipMonthDialog$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  @UiThread
  public UserVipMonthDialog$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted field
    // name is used only in that error message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_month_root, "field 'rootView'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_month_img, "field 'imageView'", ImageView.class);
    target.hourView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_month_hour, "field 'hourView'", TextView.class);
    target.minView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_month_min, "field 'minView'", TextView.class);
    target.secondView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_month_second, "field 'secondView'", TextView.class);
    target.buyView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_month_buy, "field 'buyView'", ImageView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_month_close, "field 'closeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind fails at this check instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imageView = null;
    target.hourView = null;
    target.minView = null;
    target.secondView = null;
    target.buyView = null;
    target.closeView = null;
  }
}
