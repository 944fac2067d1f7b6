/*
 * Connects the three view fields of an InfoTypeAdapter.InfoViewHolder to children of its item view
 * by resource id, and unbind clears them; a second unbind throws because the stored target is
 * already null.
 */
package com.fenverex.headline.ui.login.unifiedlogin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class InfoTypeAdapter$InfoViewHolder_ViewBinding implements Unbinder {
  private InfoTypeAdapter.InfoViewHolder target;

  @UiThread
  public InfoTypeAdapter$InfoViewHolder_ViewBinding(InfoTypeAdapter.InfoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or has a different class, so the
    // layout must hold all three.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_user_info, "field 'itemView'", ConstraintLayout.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.item_user_info_name, "field 'nameView'", TextView.class);
    target.checkView = Utils.findRequiredViewAsType(source, R.id.item_user_info_check, "field 'checkView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoTypeAdapter.InfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.nameView = null;
    target.checkView = null;
  }
}
