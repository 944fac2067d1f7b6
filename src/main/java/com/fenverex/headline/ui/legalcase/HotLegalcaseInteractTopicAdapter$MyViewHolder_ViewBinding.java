/*
 * Binds the three views of one topic row to a MyViewHolder and clears them on unbind. The holder's
 * constructor calls ButterKnife.bind with its item view to run these lookups.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class HotLegalcaseInteractTopicAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HotLegalcaseInteractTopicAdapter.MyViewHolder target;

  @UiThread
  public HotLegalcaseInteractTopicAdapter$MyViewHolder_ViewBinding(
      HotLegalcaseInteractTopicAdapter.MyViewHolder target, View source) {
    // Lookups run against the row's item view, so a missing id or a wrong type fails here rather
    // than at first use.
    this.target = target;

    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tvTopicName'", TextView.class);
    target.tvTopicCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_topic_comment_num, "field 'tvTopicCommentNum'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseInteractTopicAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopicName = null;
    target.tvTopicCommentNum = null;
    target.llRootView = null;
  }
}
