/*
 * Connects the fields of CommonPhotoDialog.ViewHolder to the views found by id in the photo
 * chooser layout, and clears them again on unbind. unbind drops its own reference first and can
 * run only once.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class CommonPhotoDialog$ViewHolder_ViewBinding implements Unbinder {
  private CommonPhotoDialog.ViewHolder target;

  @UiThread
  public CommonPhotoDialog$ViewHolder_ViewBinding(CommonPhotoDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view has
    // another class.
    target.dialogView = Utils.findRequiredViewAsType(source, R.id.choose_photo_root, "field 'dialogView'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.choose_photo_content, "field 'contentView'", LinearLayout.class);
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.tv_camera, "field 'cameraView'", TextView.class);
    target.albumView = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'albumView'", TextView.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancelView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPhotoDialog.ViewHolder target = this.target;
    // A second call lands here because the first one cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogView = null;
    target.contentView = null;
    target.cameraView = null;
    target.albumView = null;
    target.cancelView = null;
  }
}
