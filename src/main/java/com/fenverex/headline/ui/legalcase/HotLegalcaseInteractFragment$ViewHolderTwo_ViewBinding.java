/*
 * Fills HotLegalcaseInteractFragment.ViewHolderTwo with the views of one two-answer vote card when
 * ButterKnife.bind runs in the holder's constructor, and unbind later nulls them. The constructor
 * needs the inflated card view, and unbind may run only once.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.HotVoteView;

public class HotLegalcaseInteractFragment$ViewHolderTwo_ViewBinding implements Unbinder {
  private HotLegalcaseInteractFragment.ViewHolderTwo target;

  @UiThread
  public HotLegalcaseInteractFragment$ViewHolderTwo_ViewBinding(HotLegalcaseInteractFragment.ViewHolderTwo target,
      View source) {
    this.target = target;

    // Binds two image buttons with their labels, two result labels, the two-sided vote bar, the
    // card and the title. A missing id or a view of another type stops binding with an error
    // naming that field.
    target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
    target.tvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tvLeftText'", TextView.class);
    target.tvResultLeft = Utils.findRequiredViewAsType(source, R.id.tv_result_left, "field 'tvResultLeft'", TextView.class);
    target.tvResultRight = Utils.findRequiredViewAsType(source, R.id.tv_result_right, "field 'tvResultRight'", TextView.class);
    // The vote bar is looked up by the id hvvVote, unlike the underscore style of the other ids,
    // so the layout must use that exact id.
    target.hvvVote = Utils.findRequiredViewAsType(source, R.id.hvvVote, "field 'hvvVote'", HotVoteView.class);
    target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvVoteTitle = Utils.findRequiredViewAsType(source, R.id.tv_vote_title, "field 'tvVoteTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseInteractFragment.ViewHolderTwo target = this.target;
    // Clearing target first makes a repeat call throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so the holder's views can no longer be used.
    target.ivLeftBtn = null;
    target.tvLeftText = null;
    target.tvResultLeft = null;
    target.tvResultRight = null;
    target.hvvVote = null;
    target.ivRightBtn = null;
    target.tvRightText = null;
    target.cvRootView = null;
    target.tvVoteTitle = null;
  }
}
