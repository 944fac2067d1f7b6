/*
 * Looks up the two views of one related-case row by id inside the row's view, stores them in the
 * holder's fields, and clears them again on unbind. A missing id, or a view of the wrong class,
 * makes the constructor throw. A second unbind call throws instead of clearing twice.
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

public class QuestionMainRelateCaseAdapter$RelatedCasesViewHolder_ViewBinding implements Unbinder {
  private QuestionMainRelateCaseAdapter.RelatedCasesViewHolder target;

  @UiThread
  public QuestionMainRelateCaseAdapter$RelatedCasesViewHolder_ViewBinding(
      QuestionMainRelateCaseAdapter.RelatedCasesViewHolder target, View source) {
    this.target = target;

    target.llCaseItem = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llCaseItem'", LinearLayout.class);
    target.tvCaseText = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvCaseText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionMainRelateCaseAdapter.RelatedCasesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind call fails at the check above.
    this.target = null;

    target.llCaseItem = null;
    target.tvCaseText = null;
  }
}
