/*
 * Binds the single text view of a QuestionModelHotAdapter.HotViewHolder by id and clears it in
 * unbind. ButterKnife.bind, called in the holder's constructor, is what creates this binding.
 */
package com.fenverex.headline.ui.model.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class QuestionModelHotAdapter$HotViewHolder_ViewBinding implements Unbinder {
  private QuestionModelHotAdapter.HotViewHolder target;

  @UiThread
  public QuestionModelHotAdapter$HotViewHolder_ViewBinding(
      QuestionModelHotAdapter.HotViewHolder target, View source) {
    this.target = target;

    // Throws if item_list_content is missing from the inflated row or is not a TextView.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.item_list_content, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionModelHotAdapter.HotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
