/*
 * Fills HotLegalcaseInteractFragment.ViewHolderThree with the views of one three-answer vote card
 * when ButterKnife.bind runs in the holder's constructor, and unbind later nulls them. The
 * constructor must be given the inflated card view, and unbind may run only once.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.HotVoteThreeView;

public class HotLegalcaseInteractFragment$ViewHolderThree_ViewBinding implements Unbinder {
  private HotLegalcaseInteractFragment.ViewHolderThree target;

  @UiThread
  public HotLegalcaseInteractFragment$ViewHolderThree_ViewBinding(
      HotLegalcaseInteractFragment.ViewHolderThree target, View source) {
    this.target = target;

    // Binds the three result labels, the three-part vote bar, the three answer buttons, the card
    // and the title. A missing id or a view of another type stops binding with an error naming
    // that field.
    target.tvShowLeft = Utils.findRequiredViewAsType(source, R.id.tv_show_left, "field 'tvShowLeft'", TextView.class);
    target.tvShowMiddle = Utils.findRequiredViewAsType(source, R.id.tv_show_middle, "field 'tvShowMiddle'", TextView.class);
    target.tvShowRight = Utils.findRequiredViewAsType(source, R.id.tv_show_right, "field 'tvShowRight'", TextView.class);
    target.hvtVote = Utils.findRequiredViewAsType(source, R.id.hvt_vote, "field 'hvtVote'", HotVoteThreeView.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btnLeft'", Button.class);
    target.btnMiddle = Utils.findRequiredViewAsType(source, R.id.btn_middle, "field 'btnMiddle'", Button.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", Button.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.tvVoteTitle = Utils.findRequiredViewAsType(source, R.id.tv_vote_title, "field 'tvVoteTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseInteractFragment.ViewHolderThree target = this.target;
    // Clearing target first makes a repeat call throw rather than null the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field of the holder is null, so any later use of its views fails.
    target.tvShowLeft = null;
    target.tvShowMiddle = null;
    target.tvShowRight = null;
    target.hvtVote = null;
    target.btnLeft = null;
    target.btnMiddle = null;
    target.btnRight = null;
    target.cvRootView = null;
    target.tvVoteTitle = null;
  }
}
