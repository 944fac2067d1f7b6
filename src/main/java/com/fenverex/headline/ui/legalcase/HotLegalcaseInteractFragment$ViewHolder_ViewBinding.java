/*
 * Binds the single ll_view LinearLayout into HotLegalcaseInteractFragment.ViewHolder and clears it
 * on unbind. A missing or wrongly typed view stops binding with an error naming the field, and a
 * second unbind throws.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class HotLegalcaseInteractFragment$ViewHolder_ViewBinding implements Unbinder {
  private HotLegalcaseInteractFragment.ViewHolder target;

  @UiThread
  public HotLegalcaseInteractFragment$ViewHolder_ViewBinding(HotLegalcaseInteractFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseInteractFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llView = null;
  }
}
