/*
 * Links a ChangeGiftDialog.ViewHolder to the root view and the know view of its layout, and clears
 * those links on unbind.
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

public class ChangeGiftDialog$ViewHolder_ViewBinding implements Unbinder {
  private ChangeGiftDialog.ViewHolder target;

  @UiThread
  public ChangeGiftDialog$ViewHolder_ViewBinding(ChangeGiftDialog.ViewHolder target, View source) {
    this.target = target;

    // Both views are required, so a missing id or a wrong view class throws while binding.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivKnow = Utils.findRequiredViewAsType(source, R.id.change_gift_know, "field 'ivKnow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeGiftDialog.ViewHolder target = this.target;
    // After the first unbind target is null, so another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRootView = null;
    target.ivKnow = null;
  }
}
