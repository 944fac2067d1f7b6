/*
 * Binds the text view and root layout of one search-result row by id, and clears both on unbind.
 * The constructor throws if either id is missing or its view has another class, and unbind throws
 * when the bindings were already cleared.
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

public class QuestionMainSearchListAdapter$LawViewHolder_ViewBinding implements Unbinder {
  private QuestionMainSearchListAdapter.LawViewHolder target;

  @UiThread
  public QuestionMainSearchListAdapter$LawViewHolder_ViewBinding(
      QuestionMainSearchListAdapter.LawViewHolder target, View source) {
    this.target = target;

    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionMainSearchListAdapter.LawViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated call fails at the check above.
    this.target = null;

    target.tvSearchText = null;
    target.llRootView = null;
  }
}
