/*
 * Binds a MainNewTipDialog.ViewHolder's five views by id: the root container, three option rows
 * and a close image, each cast to its field type. If an id is absent or its view has another type,
 * construction throws with the field name from the description. Layout ids and field types must
 * therefore change together.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainNewTipDialog$ViewHolder_ViewBinding implements Unbinder {
  private MainNewTipDialog.ViewHolder target;

  @UiThread
  public MainNewTipDialog$ViewHolder_ViewBinding(MainNewTipDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.main_new_tip_root, "field 'rootView'", RelativeLayout.class);
    target.checkView = Utils.findRequiredViewAsType(source, R.id.main_new_tip_check, "field 'checkView'", LinearLayout.class);
    target.createView = Utils.findRequiredViewAsType(source, R.id.main_new_tip_crate, "field 'createView'", LinearLayout.class);
    target.modelView = Utils.findRequiredViewAsType(source, R.id.main_new_tip_model, "field 'modelView'", LinearLayout.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.main_new_tip_close, "field 'closeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewTipDialog.ViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.checkView = null;
    target.createView = null;
    target.modelView = null;
    target.closeView = null;
  }
}
