/*
 * Fills the bar, back and text fields of TextShowContentDialog.ViewHolder from an inflated layout
 * by resource id, and clears them on unbind.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class TextShowContentDialog$ViewHolder_ViewBinding implements Unbinder {
  private TextShowContentDialog.ViewHolder target;

  @UiThread
  public TextShowContentDialog$ViewHolder_ViewBinding(TextShowContentDialog.ViewHolder target, View source) {
    this.target = target;

    // barView is typed as a plain View, so this lookup needs no class check; the dialog only
    // resizes it.
    target.barView = Utils.findRequiredView(source, R.id.dialog_content_bar, "field 'barView'");
    target.backView = Utils.findRequiredViewAsType(source, R.id.dialog_content_back, "field 'backView'", RelativeLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.dialog_content_text, "field 'contentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextShowContentDialog.ViewHolder target = this.target;
    // Unbind is single use: target is nulled on the first call, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barView = null;
    target.backView = null;
    target.contentView = null;
  }
}
