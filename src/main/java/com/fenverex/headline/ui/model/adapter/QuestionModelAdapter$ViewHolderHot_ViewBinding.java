/*
 * Wires the views of a hot-question list item into a QuestionModelAdapter.ViewHolderHot. The
 * constructor looks up each view by id in the item view and stores it in a holder field, and
 * unbind clears those fields again, once only.
 */
package com.fenverex.headline.ui.model.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class QuestionModelAdapter$ViewHolderHot_ViewBinding implements Unbinder {
  private QuestionModelAdapter.ViewHolderHot target;

  @UiThread
  public QuestionModelAdapter$ViewHolderHot_ViewBinding(QuestionModelAdapter.ViewHolderHot target,
      View source) {
    this.target = target;

    // Throws an exception naming tipView if the id is absent from source. Only the View type is
    // needed here, so no class check is made.
    target.tipView = Utils.findRequiredView(source, R.id.ll_item_question_hot_tip, "field 'tipView'");
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.ll_item_question_list, "field 'itemLayout'", LinearLayout.class);
    target.itemList = Utils.findRequiredViewAsType(source, R.id.item_question_list, "field 'itemList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionModelAdapter.ViewHolderHot target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipView = null;
    target.itemLayout = null;
    target.itemList = null;
  }
}
