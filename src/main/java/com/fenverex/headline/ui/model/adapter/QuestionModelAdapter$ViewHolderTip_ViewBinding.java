/*
 * Fills the tip text, change layout and list of a QuestionModelAdapter.ViewHolderTip from its item
 * view by id, and unbind releases all three.
 */
package com.fenverex.headline.ui.model.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class QuestionModelAdapter$ViewHolderTip_ViewBinding implements Unbinder {
  private QuestionModelAdapter.ViewHolderTip target;

  @UiThread
  public QuestionModelAdapter$ViewHolderTip_ViewBinding(QuestionModelAdapter.ViewHolderTip target,
      View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException naming the field when the id is absent or the
    // view found is not the stated class.
    target.tipText = Utils.findRequiredViewAsType(source, R.id.item_model_question_tip_text, "field 'tipText'", TextView.class);
    target.tipChange = Utils.findRequiredViewAsType(source, R.id.item_model_question_tip_change, "field 'tipChange'", LinearLayout.class);
    target.tipList = Utils.findRequiredViewAsType(source, R.id.item_model_question_tip_list, "field 'tipList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionModelAdapter.ViewHolderTip target = this.target;
    // The holder is released only once; a repeat call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipText = null;
    target.tipChange = null;
    target.tipList = null;
  }
}
