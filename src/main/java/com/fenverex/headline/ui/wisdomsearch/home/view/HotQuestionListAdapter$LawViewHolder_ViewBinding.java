/*
 * Looks up the tv_text view under a row's root and assigns it to the tvText field of a
 * HotQuestionListAdapter holder. unbind clears that field and the stored holder, so a second
 * unbind throws IllegalStateException.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class HotQuestionListAdapter$LawViewHolder_ViewBinding implements Unbinder {
  private HotQuestionListAdapter.LawViewHolder target;

  @UiThread
  public HotQuestionListAdapter$LawViewHolder_ViewBinding(HotQuestionListAdapter.LawViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if tv_text is missing under source or is not a TextView.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotQuestionListAdapter.LawViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
