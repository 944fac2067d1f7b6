/*
 * Wires the four widgets of the image, title and description row to
 * CommonOneTextAdapter.ViewHolderImg, throwing at creation if the layout lacks any of their ids.
 * It nulls them again on unbind. The holder's LinearLayout itemView hides
 * RecyclerView.ViewHolder.itemView.
 */
package com.fenverex.headline.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class CommonOneTextAdapter$ViewHolderImg_ViewBinding implements Unbinder {
  private CommonOneTextAdapter.ViewHolderImg target;

  @UiThread
  public CommonOneTextAdapter$ViewHolderImg_ViewBinding(CommonOneTextAdapter.ViewHolderImg target,
      View source) {
    this.target = target;

    target.itemView = Utils.findRequiredViewAsType(source, R.id.img_title_text_view, "field 'itemView'", LinearLayout.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_title_text_img, "field 'imgView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.img_title_text_title, "field 'titleView'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.img_title_text_desc, "field 'descView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonOneTextAdapter.ViewHolderImg target = this.target;
    // target is cleared before the fields, so unbinding twice throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.imgView = null;
    target.titleView = null;
    target.descView = null;
  }
}
