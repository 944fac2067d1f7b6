/*
 * Fills the four text fields of a SearchJudgeAdapter row holder from its item view by id and type;
 * unbind sets them back to null. MyViewHolder's constructor triggers this through
 * ButterKnife.bind.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchJudgeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchJudgeAdapter.MyViewHolder target;

  @UiThread
  public SearchJudgeAdapter$MyViewHolder_ViewBinding(SearchJudgeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if item_search_judge lacks one of these ids or the view is not an AppCompatTextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvCourt = Utils.findRequiredViewAsType(source, R.id.tvCourt, "field 'tvCourt'", AppCompatTextView.class);
    target.tvCaseNum = Utils.findRequiredViewAsType(source, R.id.tvCaseNum, "field 'tvCaseNum'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchJudgeAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCourt = null;
    target.tvCaseNum = null;
    target.tvContent = null;
  }
}
