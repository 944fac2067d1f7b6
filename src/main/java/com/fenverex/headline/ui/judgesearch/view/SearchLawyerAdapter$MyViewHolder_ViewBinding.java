/*
 * Binds the five text views of one lawyer result row to the holder's fields and clears them again
 * on unbind. The constructor runs on the UI thread against the row's item view. Each lookup also
 * checks the view is an AppCompatTextView.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchLawyerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchLawyerAdapter.MyViewHolder target;

  @UiThread
  public SearchLawyerAdapter$MyViewHolder_ViewBinding(SearchLawyerAdapter.MyViewHolder target,
                                                      View source) {
    this.target = target;

    // Fails with an exception naming the field if the row layout lacks this id or holds another
    // view type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvWorkYear = Utils.findRequiredViewAsType(source, R.id.tvWorkYear, "field 'tvWorkYear'", AppCompatTextView.class);
    target.tvLawFirm = Utils.findRequiredViewAsType(source, R.id.tvLawFirm, "field 'tvLawFirm'", AppCompatTextView.class);
    target.tvCaseNum = Utils.findRequiredViewAsType(source, R.id.tvCaseNum, "field 'tvCaseNum'", AppCompatTextView.class);
    target.tvCauseContent = Utils.findRequiredViewAsType(source, R.id.tvCauseContent, "field 'tvCauseContent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLawyerAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the check above.
    this.target = null;

    target.tvName = null;
    target.tvWorkYear = null;
    target.tvLawFirm = null;
    target.tvCaseNum = null;
    target.tvCauseContent = null;
  }
}
