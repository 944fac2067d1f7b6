/*
 * Binds an AiMermaidAdapter.StringViewHolder to its row. The constructor finds the number and
 * content TextViews by id in the source view and stores them in the holder, throwing if either is
 * missing or is not a TextView. unbind nulls both fields and clears target, so a second unbind
 * throws IllegalStateException.
 */
package com.fenverex.headline.ui.question.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class AiMermaidAdapter$StringViewHolder_ViewBinding implements Unbinder {
  private AiMermaidAdapter.StringViewHolder target;

  @UiThread
  public AiMermaidAdapter$StringViewHolder_ViewBinding(AiMermaidAdapter.StringViewHolder target,
      View source) {
    this.target = target;

    target.numberText = Utils.findRequiredViewAsType(source, R.id.item_ai_mermaid_number_tv, "field 'numberText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.item_ai_mermaid_content_tv, "field 'contentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiMermaidAdapter.StringViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberText = null;
    target.contentText = null;
  }
}
