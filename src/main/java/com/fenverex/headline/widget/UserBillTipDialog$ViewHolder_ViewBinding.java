/*
 * Binds the eight view fields of the bill-tip dialog's holder to views found by id in an inflated
 * layout, and clears them again on unbind. The constructor fills every field through Butter
 * Knife's required-view lookups, which throw if an id is absent or the view has the wrong type.
 * Unbind nulls the same fields and the stored target, so a binding can be released once only.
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

public class UserBillTipDialog$ViewHolder_ViewBinding implements Unbinder {
  private UserBillTipDialog.ViewHolder target;

  @UiThread
  public UserBillTipDialog$ViewHolder_ViewBinding(UserBillTipDialog.ViewHolder target, View source) {
    this.target = target;

    // bgView is a plain View field, so it is looked up without a type check, unlike the others.
    target.bgView = Utils.findRequiredView(source, R.id.dialog_user_bill_bg, "field 'bgView'");
    target.contentView = Utils.findRequiredViewAsType(source, R.id.dialog_user_bill_content, "field 'contentView'", ConstraintLayout.class);
    target.moneyView = Utils.findRequiredViewAsType(source, R.id.dialog_user_bill_money, "field 'moneyView'", TextView.class);
    target.hourView = Utils.findRequiredViewAsType(source, R.id.dialog_user_bill_hour, "field 'hourView'", TextView.class);
    target.minView = Utils.findRequiredViewAsType(source, R.id.dialog_user_bill_min, "field 'minView'", TextView.class);
    target.secondView = Utils.findRequiredViewAsType(source, R.id.dialog_user_bill_second, "field 'secondView'", TextView.class);
    target.buyView = Utils.findRequiredViewAsType(source, R.id.dialog_user_bill_buy, "field 'buyView'", ImageView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_user_bill_close, "field 'closeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBillTipDialog.ViewHolder target = this.target;
    // Because target is nulled below, a second unbind reaches this check and throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgView = null;
    target.contentView = null;
    target.moneyView = null;
    target.hourView = null;
    target.minView = null;
    target.secondView = null;
    target.buyView = null;
    target.closeView = null;
  }
}
