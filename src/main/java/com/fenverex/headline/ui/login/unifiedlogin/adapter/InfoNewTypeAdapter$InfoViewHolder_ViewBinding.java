/*
 * Connects the four view fields of an InfoNewTypeAdapter.InfoViewHolder to children of its item
 * view by resource id, and clears them again. The constructor resolves every field at once, while
 * unbind nulls the stored target before the fields, so each binding can be released only once.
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

public class InfoNewTypeAdapter$InfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding sets; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private InfoNewTypeAdapter.InfoViewHolder target;

  @UiThread
  public InfoNewTypeAdapter$InfoViewHolder_ViewBinding(InfoNewTypeAdapter.InfoViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the given class; the quoted field name
    // appears in that error.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_new_info_tab, "field 'itemView'", ConstraintLayout.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.item_new_info_img, "field 'imgView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.item_new_info_text, "field 'nameView'", TextView.class);
    target.checkView = Utils.findRequiredViewAsType(source, R.id.item_new_info_done, "field 'checkView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoNewTypeAdapter.InfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.imgView = null;
    target.nameView = null;
    target.checkView = null;
  }
}
