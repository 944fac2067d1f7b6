/*
 * Connects tvSearchText and llRootView of a QuestionMainFieldListAdapter.LawViewHolder to the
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

public class QuestionMainFieldListAdapter$LawViewHolder_ViewBinding implements Unbinder {
  private QuestionMainFieldListAdapter.LawViewHolder target;

  @UiThread
  public QuestionMainFieldListAdapter$LawViewHolder_ViewBinding(
      QuestionMainFieldListAdapter.LawViewHolder target, View source) {
    this.target = target;

    // Each id is looked up in source and cast to the given class. If the view is absent or of
    // another type, Utils throws and names the field from the given string.
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionMainFieldListAdapter.LawViewHolder target = this.target;
    // Because target is dropped first, any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchText = null;
    target.llRootView = null;
  }
}
