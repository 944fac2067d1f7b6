/*
 * Butter Knife view binding for the case row holder, using the same two view ids as the article
 * binding. The constructor assigns the two required TextViews to the holder, and unbind nulls both
 * fields.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

/**
 * 自动创建
 */
public class LawCaseAdapter$ViewHolderCase_ViewBinding implements Unbinder {
  private LawCaseAdapter.ViewHolderCase target;

  @UiThread
  public LawCaseAdapter$ViewHolderCase_ViewBinding(LawCaseAdapter.ViewHolderCase target,
      View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.item_law_content, "field 'contentView'", TextView.class);
    target.otherView = Utils.findRequiredViewAsType(source, R.id.item_law_other, "field 'otherView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawCaseAdapter.ViewHolderCase target = this.target;
    // Calling unbind twice throws, because the holder reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.otherView = null;
  }
}
