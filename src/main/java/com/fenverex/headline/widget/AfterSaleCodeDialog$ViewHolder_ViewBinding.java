package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

/**
 * Fills each ViewHolder field with the view of the given id in source, typed as declared.
 */
public class AfterSaleCodeDialog$ViewHolder_ViewBinding implements Unbinder {
  private AfterSaleCodeDialog.ViewHolder target;

  /**
   * Call on the main thread only, as with any view access.
   */
  @UiThread
  public AfterSaleCodeDialog$ViewHolder_ViewBinding(AfterSaleCodeDialog.ViewHolder target,
      View source) {
    this.target = target;

    target.dialogView = Utils.findRequiredViewAsType(source, R.id.dialog_after_sale_view, "field 'dialogView'", RelativeLayout.class);
    target.codeView = Utils.findRequiredViewAsType(source, R.id.dialog_after_sale_code, "field 'codeView'", ImageView.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_after_sale_close, "field 'closeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleCodeDialog.ViewHolder target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the views so the holder stops referencing the layout.
    target.dialogView = null;
    target.codeView = null;
    target.closeView = null;
  }
}
