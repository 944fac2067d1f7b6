/*
 * Connects the three fields of UserCompanyVipDialog.ViewHolder to the views with the matching ids
 * in the given layout, and nulls them on unbind. The constructor and unbind cover the same three
 * fields.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class UserCompanyVipDialog$ViewHolder_ViewBinding implements Unbinder {
  private UserCompanyVipDialog.ViewHolder target;

  @UiThread
  public UserCompanyVipDialog$ViewHolder_ViewBinding(UserCompanyVipDialog.ViewHolder target, View view) {
    this.target = target;

    // The quoted field name appears in the exception thrown when a required id is missing or has
    // the wrong view class.
    target.imageView = Utils.findRequiredViewAsType(view, R.id.user_company_vip_dialog_tag_image, "field 'imageView'", ImageView.class);
    target.cancelView = Utils.findRequiredViewAsType(view, R.id.user_company_vip_dialog_cancel, "field 'cancelView'", TextView.class);
    target.buyView = Utils.findRequiredViewAsType(view, R.id.user_company_vip_dialog_buy, "field 'buyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCompanyVipDialog.ViewHolder target = this.target;
    // A second unbind call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.cancelView = null;
    target.buyView = null;
  }
}
