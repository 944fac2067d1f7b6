/*
 * Looks up the four views of a template row in the source view: the row layout, the icon, the
 * title and the description. Each is stored in the holder after a check against its expected
 * class. unbind nulls all four and throws if the bindings were already cleared.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class CommonTipContentAdapter$ViewHolderTipContent_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already gone.
   */
  private CommonTipContentAdapter.ViewHolderTipContent target;

  @UiThread
  public CommonTipContentAdapter$ViewHolderTipContent_ViewBinding(
      CommonTipContentAdapter.ViewHolderTipContent target, View source) {
    this.target = target;

    // A missing id or a view of another class fails here, while the row is being created.
    target.itemView = Utils.findRequiredViewAsType(source,
        R.id.item_model_tip_view, "field 'itemView'", LinearLayout.class);
    target.imgView = Utils.findRequiredViewAsType(source,
        R.id.item_model_tip_img, "field 'imgView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source,
        R.id.item_model_tip_name, "field 'titleView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source,
        R.id.item_model_tip_desc, "field 'contentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTipContentAdapter.ViewHolderTipContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.imgView = null;
    target.titleView = null;
    target.contentView = null;
  }
}
