/*
 * Fills the fourteen view fields of CompanyInfoNumberDialog.ViewHolder: the root, the bottom
 * strip, four option rows, and each row's text and image. The constructor resolves every id and
 * checks its class through ButterKnife's Utils, so a missing or retyped view fails when the dialog
 * is built. Unbind nulls the fields and the target, and it can run only once.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.fenverex.headline.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CompanyInfoNumberDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the bindings as released.
   */
  private CompanyInfoNumberDialog.ViewHolder target;

  @UiThread
  public CompanyInfoNumberDialog$ViewHolder_ViewBinding(CompanyInfoNumberDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Here the root is bound as a RelativeLayout, unlike the LinearLayout root of the commit
    // dialog, so the layout's root must be of that class.
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.number_dialog_root_id, "field 'dialogView'", RelativeLayout.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view_id, "field 'bottomView'", LinearLayout.class);
    // Rows, texts and images pair by digit: item_N, number_txt_N and number_img_N belong to the
    // same option. The dialog relies on that pairing when it marks a choice and when it reports
    // one.
    target.oneItemView = Utils.findRequiredViewAsType(source, R.id.item_1_id, "field 'oneItemView'", RelativeLayout.class);
    target.twoItemView = Utils.findRequiredViewAsType(source, R.id.item_2_id, "field 'twoItemView'", RelativeLayout.class);
    target.threeItemView = Utils.findRequiredViewAsType(source, R.id.item_3_id, "field 'threeItemView'", RelativeLayout.class);
    target.fourItemView = Utils.findRequiredViewAsType(source, R.id.item_4_id, "field 'fourItemView'", RelativeLayout.class);
    target.oneView = Utils.findRequiredViewAsType(source, R.id.number_txt_1_id, "field 'oneView'", TextView.class);
    target.twoView = Utils.findRequiredViewAsType(source, R.id.number_txt_2_id, "field 'twoView'", TextView.class);
    target.threeView = Utils.findRequiredViewAsType(source, R.id.number_txt_3_id, "field 'threeView'", TextView.class);
    target.fourView = Utils.findRequiredViewAsType(source, R.id.number_txt_4_id, "field 'fourView'", TextView.class);
    target.oneImgView = Utils.findRequiredViewAsType(source, R.id.number_img_1_id, "field 'oneImgView'", ImageView.class);
    target.twoImgView = Utils.findRequiredViewAsType(source, R.id.number_img_2_id, "field 'twoImgView'", ImageView.class);
    target.threeImgView = Utils.findRequiredViewAsType(source, R.id.number_img_3_id, "field 'threeImgView'", ImageView.class);
    target.fourImgView = Utils.findRequiredViewAsType(source, R.id.number_img_4_id, "field 'fourImgView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInfoNumberDialog.ViewHolder target = this.target;
    // Throws on a second call, so whoever holds the Unbinder must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogView = null;
    target.bottomView = null;
    target.oneItemView = null;
    target.twoItemView = null;
    target.threeItemView = null;
    target.fourItemView = null;
    target.oneView = null;
    target.twoView = null;
    target.threeView = null;
    target.fourView = null;
    target.oneImgView = null;
    target.twoImgView = null;
    target.threeImgView = null;
    target.fourImgView = null;
  }
}
