/*
 * Fills the end-marker holder's single text view from the source view and checks that it is a
 * TextView; unbind sets it back to null.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class CaseSearchListAdapter$EndViewHolder_ViewBinding implements Unbinder {
  private CaseSearchListAdapter.EndViewHolder target;

  @UiThread
  public CaseSearchListAdapter$EndViewHolder_ViewBinding(
      CaseSearchListAdapter.EndViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source,
        R.id.item_case_ai_search_end_text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseSearchListAdapter.EndViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
