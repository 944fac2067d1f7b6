/*
 * Binds the image dialog holder's root, image and close views by id from an inflated layout, and
 * nulls them on unbind. Each lookup is required and typed, so a missing id or a view of another
 * class throws at bind time. After the first unbind the binding holds no target.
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

public class CommonImageDialog$ViewHolder_ViewBinding implements Unbinder {
  private CommonImageDialog.ViewHolder target;

  @UiThread
  public CommonImageDialog$ViewHolder_ViewBinding(CommonImageDialog.ViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.dialog_common_image_root_view, "field 'rootView'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.dialog_common_image_image_view, "field 'imageView'", ImageView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_common_image_close_view, "field 'closeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonImageDialog.ViewHolder target = this.target;
    // Clearing the target first makes a repeated unbind throw here instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imageView = null;
    target.closeView = null;
  }
}
