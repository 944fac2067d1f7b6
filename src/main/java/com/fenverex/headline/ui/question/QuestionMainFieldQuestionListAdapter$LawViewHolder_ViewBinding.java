/*
 * Connects tvText and llRootView of a QuestionMainFieldQuestionListAdapter.LawViewHolder to the
 * views of its row. unbind releases them and may be called only once.
 */
package com.fenverex.headline.ui.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class QuestionMainFieldQuestionListAdapter$LawViewHolder_ViewBinding implements Unbinder {
  private QuestionMainFieldQuestionListAdapter.LawViewHolder target;

  @UiThread
  public QuestionMainFieldQuestionListAdapter$LawViewHolder_ViewBinding(
      QuestionMainFieldQuestionListAdapter.LawViewHolder target, View source) {
    this.target = target;

    // Each id is looked up in source and cast to the given class. If the view is missing or has
    // the wrong type, Utils throws and names the field from the string.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionMainFieldQuestionListAdapter.LawViewHolder target = this.target;
    // target is cleared on the first call, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.llRootView = null;
  }
}
