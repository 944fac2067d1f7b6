/*
 * Connects a gift-row holder of VipChangeAdapter to its views: the constructor finds each of the
 * four views by id in the row and stores it on the holder's field, and unbind sets those fields
 * back to null. If the layout lacks a required view, the lookup throws with the field named in the
 * message.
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

public class VipChangeAdapter$ViewHolderVipChange_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it becomes null once unbind has run.
   */
  private VipChangeAdapter.ViewHolderVipChange target;

  @UiThread
  public VipChangeAdapter$ViewHolderVipChange_ViewBinding(VipChangeAdapter.ViewHolderVipChange target,
      View source) {
    this.target = target;

    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_vip_center_change, "field 'itemView'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_vip_center_change_image, "field 'imageView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.item_vip_center_change_name, "field 'nameView'", TextView.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.item_vip_center_change_score, "field 'numberView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipChangeAdapter.ViewHolderVipChange target = this.target;
    // Unbinding may happen only once; a second call throws because the holder reference is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.imageView = null;
    target.nameView = null;
    target.numberView = null;
  }
}
