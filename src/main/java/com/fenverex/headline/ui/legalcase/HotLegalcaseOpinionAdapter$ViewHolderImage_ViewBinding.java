/*
 * Fills the twelve view fields of an image-row holder from its item view and clears them again.
 * The holder's own ButterKnife.bind(this, view) call reaches this binder with the row inflated
 * from item_hot_interact_image. Each id there must exist and have the cast type, or construction
 * throws with the quoted field name. unbind drops the holder reference first and then nulls each
 * field, so a second call throws IllegalStateException.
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

public class HotLegalcaseOpinionAdapter$ViewHolderImage_ViewBinding implements Unbinder {
  /**
   * Set only from construction until unbind; null afterwards marks this binder as used up.
   */
  private HotLegalcaseOpinionAdapter.ViewHolderImage target;

  @UiThread
  public HotLegalcaseOpinionAdapter$ViewHolderImage_ViewBinding(
      HotLegalcaseOpinionAdapter.ViewHolderImage target, View source) {
    this.target = target;

    target.ivSenderUserHead = Utils.findRequiredViewAsType(source, R.id.iv_sender_user_head, "field 'ivSenderUserHead'", CircleImageView.class);
    target.tvSenderUserName = Utils.findRequiredViewAsType(source, R.id.tv_sender_user_name, "field 'tvSenderUserName'", TextView.class);
    target.tvSenderDate = Utils.findRequiredViewAsType(source, R.id.tv_sender_date, "field 'tvSenderDate'", TextView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.tvBlogContent = Utils.findRequiredViewAsType(source, R.id.tv_blog_content, "field 'tvBlogContent'", TextView.class);
    // ivImg is the picture slot that the adapter fills from the entry's getContentPictureUrl.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvLikedNum = Utils.findRequiredViewAsType(source, R.id.tv_liked_num, "field 'tvLikedNum'", TextView.class);
    // Both card views are looked up, but the adapter hangs the whole-row click, action code 0, on
    // llRootView.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseOpinionAdapter.ViewHolderImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above catches any later call.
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
