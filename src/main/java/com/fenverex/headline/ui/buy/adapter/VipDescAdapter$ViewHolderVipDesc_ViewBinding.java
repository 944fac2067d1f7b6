/*
 * Connects a benefit-tile holder of VipDescAdapter to its four views: the constructor finds each
 * one by id in the tile and stores it on the holder, and unbind sets those fields back to null. If
 * the layout lacks a required view, the lookup throws with the field named in the message.
 */
package com.fenverex.headline.ui.buy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class VipDescAdapter$ViewHolderVipDesc_ViewBinding implements Unbinder {
  private VipDescAdapter.ViewHolderVipDesc target;

  @UiThread
  public VipDescAdapter$ViewHolderVipDesc_ViewBinding(VipDescAdapter.ViewHolderVipDesc target,
      View source) {
    this.target = target;

    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_vip_center_desc, "field 'itemView'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_vip_center_desc_image, "field 'imageView'", ImageView.class);
    target.lockView = Utils.findRequiredViewAsType(source, R.id.item_vip_center_desc_lock, "field 'lockView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.item_vip_center_desc_name, "field 'nameView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDescAdapter.ViewHolderVipDesc target = this.target;
    // Unbind may run only once; calling it again throws because the holder reference is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.imageView = null;
    target.lockView = null;
    target.nameView = null;
  }
}
