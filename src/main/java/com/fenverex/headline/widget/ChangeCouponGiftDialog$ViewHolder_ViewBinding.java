/*
 * Attaches a ChangeCouponGiftDialog.ViewHolder to the views of the coupon-gift layout and detaches
 * it on unbind. The layout holds two alternative panels, dialog_coupon_gift1 and
 * dialog_coupon_gift2. The constructor fetches each panel along with its own buttons: a know view
 * and a close view for the first, and an image, know, use and close view for the second.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class ChangeCouponGiftDialog$ViewHolder_ViewBinding implements Unbinder {
  private ChangeCouponGiftDialog.ViewHolder target;

  @UiThread
  public ChangeCouponGiftDialog$ViewHolder_ViewBinding(ChangeCouponGiftDialog.ViewHolder target,
      View source) {
    this.target = target;

    // All eight views are required, because both panels are looked up whichever one the dialog
    // later shows. A missing id or a wrong class throws here.
    target.layoutView1 = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_gift1, "field 'layoutView1'", LinearLayout.class);
    target.knowView1 = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_gift_know1, "field 'knowView1'", TextView.class);
    target.closeView1 = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_gift_close1, "field 'closeView1'", ImageView.class);
    target.layoutView2 = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_gift2, "field 'layoutView2'", LinearLayout.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_gift_img2, "field 'imgView'", ImageView.class);
    target.knowView2 = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_gift_know2, "field 'knowView2'", TextView.class);
    target.useView = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_gift_use, "field 'useView'", TextView.class);
    target.closeView2 = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_gift_close2, "field 'closeView2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCouponGiftDialog.ViewHolder target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutView1 = null;
    target.knowView1 = null;
    target.closeView1 = null;
    target.layoutView2 = null;
    target.imgView = null;
    target.knowView2 = null;
    target.useView = null;
    target.closeView2 = null;
  }
}
