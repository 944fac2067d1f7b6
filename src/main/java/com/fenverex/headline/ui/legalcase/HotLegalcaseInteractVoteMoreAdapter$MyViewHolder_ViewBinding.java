/*
 * Fills the five view fields of a vote option row holder from the row's root view. Each field is
 * looked up by its id and cast to its expected type, and unbind sets all five back to null. The
 * constructor must run before any field is used, and unbind may run only once.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.HotVoteMoreView;

public class HotLegalcaseInteractVoteMoreAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HotLegalcaseInteractVoteMoreAdapter.MyViewHolder target;

  @UiThread
  public HotLegalcaseInteractVoteMoreAdapter$MyViewHolder_ViewBinding(
      HotLegalcaseInteractVoteMoreAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A required lookup fails at bind time when the row layout lacks the id, rather than leaving
    // the field null.
    target.tvVoteName = Utils.findRequiredViewAsType(source, R.id.tv_vote_name, "field 'tvVoteName'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivSelectImg = Utils.findRequiredViewAsType(source, R.id.iv_select_img, "field 'ivSelectImg'", ImageView.class);
    target.tvVoteNum = Utils.findRequiredViewAsType(source, R.id.tv_vote_num, "field 'tvVoteNum'", TextView.class);
    target.hvmView = Utils.findRequiredViewAsType(source, R.id.hvmView, "field 'hvmView'", HotVoteMoreView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseInteractVoteMoreAdapter.MyViewHolder target = this.target;
    // The first unbind sets target to null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVoteName = null;
    target.llRootView = null;
    target.ivSelectImg = null;
    target.tvVoteNum = null;
    target.hvmView = null;
  }
}
