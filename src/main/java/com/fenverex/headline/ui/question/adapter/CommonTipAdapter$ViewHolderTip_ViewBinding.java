/*
 * Fills the tab holder's contentView from the source view by the tab text id and checks that it is
 * a TextView; unbind clears that reference and throws if it is called twice.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class CommonTipAdapter$ViewHolderTip_ViewBinding implements Unbinder {
  private CommonTipAdapter.ViewHolderTip target;

  @UiThread
  public CommonTipAdapter$ViewHolderTip_ViewBinding(CommonTipAdapter.ViewHolderTip target,
      View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source,
        R.id.tab_tip_text, "field 'contentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTipAdapter.ViewHolderTip target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the null check.
    this.target = null;

    target.contentView = null;
  }
}
