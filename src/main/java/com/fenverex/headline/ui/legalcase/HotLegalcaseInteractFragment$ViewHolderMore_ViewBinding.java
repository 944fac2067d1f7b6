/*
 * Binds and releases the views of HotLegalcaseInteractFragment.ViewHolderMore for ButterKnife. The
 * constructor is reached through ButterKnife.bind in the holder's constructor. It looks up the
 * title, the vote list, the submit button and the card in the given view and writes them into the
 * holder, and unbind clears them again.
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
import com.fenverex.headline.widget.NoSRecycleView;

public class HotLegalcaseInteractFragment$ViewHolderMore_ViewBinding implements Unbinder {
  private HotLegalcaseInteractFragment.ViewHolderMore target;

  @UiThread
  public HotLegalcaseInteractFragment$ViewHolderMore_ViewBinding(HotLegalcaseInteractFragment.ViewHolderMore target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type, so the card layout must carry all four ids.
    target.tvVoteTitle = Utils.findRequiredViewAsType(source, R.id.tv_vote_title, "field 'tvVoteTitle'", TextView.class);
    target.rcVote = Utils.findRequiredViewAsType(source, R.id.rc_vote, "field 'rcVote'", NoSRecycleView.class);
    target.tvSubmitBtn = Utils.findRequiredViewAsType(source, R.id.tv_submit_btn, "field 'tvSubmitBtn'", Button.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseInteractFragment.ViewHolderMore target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVoteTitle = null;
    target.rcVote = null;
    target.tvSubmitBtn = null;
    target.cvRootView = null;
  }
}
