/*
 * Binds the single text view of a plain text row to its holder and releases it on unbind, which
 * throws if called twice.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LawDetailAdapter$TextOneViewHolder_ViewBinding implements Unbinder {
  private LawDetailAdapter.TextOneViewHolder target;

  @UiThread
  public LawDetailAdapter$TextOneViewHolder_ViewBinding(LawDetailAdapter.TextOneViewHolder target,
      View source) {
    this.target = target;

    // Throws with the field name if the row layout has no TextView with this id.
    target.textView = Utils.findRequiredViewAsType(source, R.id.law_detail_text, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawDetailAdapter.TextOneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
