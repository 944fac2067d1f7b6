/*
 * Connects the three fields of UserDiscountDialog.ViewHolder to the views with the matching ids in
 * the given layout, and nulls the same three fields on unbind.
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

public class UserDiscountDialog$ViewHolder_ViewBinding implements Unbinder {
  private UserDiscountDialog.ViewHolder target;

  @UiThread
  public UserDiscountDialog$ViewHolder_ViewBinding(UserDiscountDialog.ViewHolder target, View view) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the quoted field if the id is absent
    // or the view is not of the given class.
    target.rootView = Utils.findRequiredViewAsType(view, R.id.user_discount_dialog_layout, "field 'rootView'", LinearLayout.class);
    target.imgView = Utils.findRequiredViewAsType(view, R.id.user_discount_dialog_img, "field 'imgView'", ImageView.class);
    target.closeView = Utils.findRequiredViewAsType(view, R.id.user_discount_dialog_close, "field 'closeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDiscountDialog.ViewHolder target = this.target;
    // Unbind is allowed once; a later call sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imgView = null;
    target.closeView = null;
  }
}
