/*
 * Resolves the five views of the generic VIP tip layout, including a cancel button, inside a root
 * view and stores them into a ModelVipTipDialog.ViewHolder; unbind sets them back to null. The
 * holder's ButterKnife.bind call creates this binder, and unbind may run only once.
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

public class ModelVipTipDialog$ViewHolder_ViewBinding implements Unbinder {
  private ModelVipTipDialog.ViewHolder target;

  @UiThread
  public ModelVipTipDialog$ViewHolder_ViewBinding(ModelVipTipDialog.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view class throws an exception naming the quoted field. That
    // includes the image, whose id uses a different prefix from the other four.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_tip_root_view, "field 'rootView'", LinearLayout.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.vip_tip_bg_img, "field 'imgView'", ImageView.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_tip_cancel, "field 'cancelView'", TextView.class);
    target.buyView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_tip_buy, "field 'buyView'", TextView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_tip_close, "field 'closeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelVipTipDialog.ViewHolder target = this.target;
    // Because target is nulled just after this check, any later call fails here rather than
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imgView = null;
    target.cancelView = null;
    target.buyView = null;
    target.closeView = null;
  }
}
