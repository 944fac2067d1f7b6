/*
 * Looks up each view of an image row by id inside the row's root view and stores it in the
 * matching field of a ViewHolderImage, and later clears those fields again. The constructor runs
 * on the UI thread with the inflated row as source. unbind may run only once, because a second
 * call finds target already null and throws.
 */
package com.fenverex.headline.ui.legalcase;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HotLegalcaseInteractAdapter$ViewHolderImage_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, and that null also marks the binding
   * as already cleared.
   */
  private HotLegalcaseInteractAdapter.ViewHolderImage target;

  @UiThread
  public HotLegalcaseInteractAdapter$ViewHolderImage_ViewBinding(HotLegalcaseInteractAdapter.ViewHolderImage target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted string names the field in that error, so a layout change fails here instead of as
    // a later null.
    target.ivSenderUserHead = Utils.findRequiredViewAsType(source, R.id.iv_sender_user_head, "field 'ivSenderUserHead'", CircleImageView.class);
    target.tvSenderUserName = Utils.findRequiredViewAsType(source, R.id.tv_sender_user_name, "field 'tvSenderUserName'", TextView.class);
    target.tvSenderDate = Utils.findRequiredViewAsType(source, R.id.tv_sender_date, "field 'tvSenderDate'", TextView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.tvBlogContent = Utils.findRequiredViewAsType(source, R.id.tv_blog_content, "field 'tvBlogContent'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvLikedNum = Utils.findRequiredViewAsType(source, R.id.tv_liked_num, "field 'tvLikedNum'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseInteractAdapter.ViewHolderImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the holder fields are cleared, so any repeat call stops at the check
    // above instead of touching the holder again.
    this.target = null;

    target.ivSenderUserHead = null;
    target.tvSenderUserName = null;
    target.tvSenderDate = null;
    target.ivFollow = null;
    target.tvBlogContent = null;
    target.ivImg = null;
    target.tvShareNum = null;
    target.tvCommentNum = null;
    target.tvCollectNum = null;
    target.tvLikedNum = null;
    target.cvRootView = null;
    target.llRootView = null;
  }
}
