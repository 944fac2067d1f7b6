/*
 * Binds the single TextView of the one-line row to CommonOneTextAdapter.ViewHolderText, throwing
 * if its id is absent, and clears it again on unbind.
 */
package com.fenverex.headline.ui.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class CommonOneTextAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private CommonOneTextAdapter.ViewHolderText target;

  @UiThread
  public CommonOneTextAdapter$ViewHolderText_ViewBinding(CommonOneTextAdapter.ViewHolderText target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.item_one_text_view, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonOneTextAdapter.ViewHolderText target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
