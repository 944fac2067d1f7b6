/*
 * Finds the container, question text, arrow image, answer text and divider of a question row and
 * stores them in the holder; unbind clears all five fields and may run only once.
 */
package com.fenverex.headline.ui.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuestionAnswerAdapter$QuestionViewHolder_ViewBinding implements Unbinder {
  private QuestionAnswerAdapter.QuestionViewHolder target;

  @UiThread
  public QuestionAnswerAdapter$QuestionViewHolder_ViewBinding(
      QuestionAnswerAdapter.QuestionViewHolder target, View source) {
    this.target = target;

    // Typed lookups throw if the id is missing from the row or if the view has another class.
    target.contentView = Utils.findRequiredViewAsType(source, 2131298083, "field 'contentView'", RelativeLayout.class);
    target.nameView = Utils.findRequiredViewAsType(source, 2131298081, "field 'nameView'", TextView.class);
    target.imgView = Utils.findRequiredViewAsType(source, 2131298079, "field 'imgView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, 2131298082, "field 'textView'", TextView.class);
    // The divider is looked up as a plain View, so only its presence is checked.
    target.lineView = Utils.findRequiredView(source, 2131298080, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAnswerAdapter.QuestionViewHolder target = this.target;
    // After the first unbind, target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.nameView = null;
    target.imgView = null;
    target.textView = null;
    target.lineView = null;
  }
}
