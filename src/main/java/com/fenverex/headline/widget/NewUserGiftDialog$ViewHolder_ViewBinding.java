/*
 * Connects each field of NewUserGiftDialog.ViewHolder to the view with the matching id in the
 * given layout, and nulls those fields on unbind. The constructor fills all seven fields and
 * unbind clears the same seven, so a field added to the holder needs a line in both places.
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

public class NewUserGiftDialog$ViewHolder_ViewBinding implements Unbinder {
  private NewUserGiftDialog.ViewHolder target;

  @UiThread
  public NewUserGiftDialog$ViewHolder_ViewBinding(NewUserGiftDialog.ViewHolder target, View view) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the quoted field if the id is missing
    // from the layout or the view is of another class.
    target.rootView = Utils.findRequiredViewAsType(view, R.id.new_gift_dialog_img_layout, "field 'rootView'", LinearLayout.class);
    target.emptyView = Utils.findRequiredView(view, R.id.new_gift_empty_view, "field 'emptyView'");
    target.closeView = Utils.findRequiredViewAsType(view, R.id.new_gift_close_img, "field 'closeView'", ImageView.class);
    target.giftOneView = Utils.findRequiredViewAsType(view, R.id.new_gift_one_img, "field 'giftOneView'", ImageView.class);
    target.giftTwoView = Utils.findRequiredViewAsType(view, R.id.new_gift_two_img, "field 'giftTwoView'", ImageView.class);
    target.giftThreeView = Utils.findRequiredViewAsType(view, R.id.new_gift_three_img, "field 'giftThreeView'", ImageView.class);
    target.giftFourView = Utils.findRequiredViewAsType(view, R.id.new_gift_four_img, "field 'giftFourView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserGiftDialog.ViewHolder target = this.target;
    // Only one unbind is allowed per binding; a repeated call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.emptyView = null;
    target.closeView = null;
    target.giftOneView = null;
    target.giftTwoView = null;
    target.giftThreeView = null;
    target.giftFourView = null;
  }
}
