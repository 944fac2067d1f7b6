/*
 * Binds the VIP-limit dialog holder's seven view fields, the content layout, image, amount, hour,
 * minute and second labels and close button, to views by id in an inflated layout. Each lookup is
 * required and type-checked, so a missing id or wrong view type throws during construction. Unbind
 * nulls the same fields.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class UserVipLimitDialog$ViewHolder_ViewBinding implements Unbinder {
  private UserVipLimitDialog.ViewHolder target;

  @UiThread
  public UserVipLimitDialog$ViewHolder_ViewBinding(UserVipLimitDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Every field here is fetched with its declared type, so a layout change that alters a view's
    // class breaks this line.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.user_vip_limit_content, "field 'contentView'", ConstraintLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.user_vip_limit_img, "field 'imageView'", ImageView.class);
    target.moneyView = Utils.findRequiredViewAsType(source, R.id.user_vip_limit_money, "field 'moneyView'", TextView.class);
    target.hourView = Utils.findRequiredViewAsType(source, R.id.user_vip_limit_hour, "field 'hourView'", TextView.class);
    target.minView = Utils.findRequiredViewAsType(source, R.id.user_vip_limit_min, "field 'minView'", TextView.class);
    target.secondView = Utils.findRequiredViewAsType(source, R.id.user_vip_limit_second, "field 'secondView'", TextView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.user_vip_limit_close, "field 'closeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserVipLimitDialog.ViewHolder target = this.target;
    // target is nulled below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.imageView = null;
    target.moneyView = null;
    target.hourView = null;
    target.minView = null;
    target.secondView = null;
    target.closeView = null;
  }
}
