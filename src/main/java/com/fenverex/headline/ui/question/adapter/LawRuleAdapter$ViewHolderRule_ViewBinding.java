/*
 * Binds the single content text view of a law-rule row into LawRuleAdapter.ViewHolderRule and
 * clears it on unbind(), which may run only once.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LawRuleAdapter$ViewHolderRule_ViewBinding implements Unbinder {
  private LawRuleAdapter.ViewHolderRule target;

  @UiThread
  public LawRuleAdapter$ViewHolderRule_ViewBinding(LawRuleAdapter.ViewHolderRule target,
      View source) {
    this.target = target;

    // Throws an IllegalStateException if item_law_rule is missing or is not a TextView.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.item_law_rule, "field 'contentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawRuleAdapter.ViewHolderRule target = this.target;
    // A repeated unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
  }
}
