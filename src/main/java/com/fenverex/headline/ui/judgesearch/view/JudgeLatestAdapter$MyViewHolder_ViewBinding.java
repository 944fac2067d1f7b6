/*
 * Connects the views of a JudgeLatestAdapter row to its holder's fields and clears them again. The
 * constructor looks up each view by id in the row and stores it on the target; unbind drops those
 * references and may be called only once.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class JudgeLatestAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private JudgeLatestAdapter.MyViewHolder target;

  @UiThread
  public JudgeLatestAdapter$MyViewHolder_ViewBinding(JudgeLatestAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row layout lacks the id or the view
    // has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", AppCompatTextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", AppCompatTextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JudgeLatestAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvEmpty = null;
    target.viewLine = null;
  }
}
