/*
 * Looks up the four views of the download prompt's layout inside a given root view, stores them
 * into a ModelVipDownloadDialog.ViewHolder, and clears them again on unbind. ButterKnife.bind in
 * the holder's constructor creates this binder, so each holder is filled once, and unbind may
 * succeed only once after that.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class ModelVipDownloadDialog$ViewHolder_ViewBinding implements Unbinder {
  private ModelVipDownloadDialog.ViewHolder target;

  @UiThread
  public ModelVipDownloadDialog$ViewHolder_ViewBinding(ModelVipDownloadDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that quotes the field text if the id is missing from the
    // inflated layout or names a view of another class.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_use_root_view, "field 'rootView'", LinearLayout.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_use_img, "field 'imgView'", ImageView.class);
    target.buyView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_use_buy, "field 'buyView'", TextView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_vip_use_close, "field 'closeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelVipDownloadDialog.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call hits this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imgView = null;
    target.buyView = null;
    target.closeView = null;
  }
}
