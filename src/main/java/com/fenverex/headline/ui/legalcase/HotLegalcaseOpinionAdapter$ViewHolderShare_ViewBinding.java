/*
 * Fills the thirteen view fields of a share-row holder from its item view and clears them again.
 * ViewHolderShare's constructor reaches this binder through ButterKnife.bind, with the row
 * inflated from item_hot_interact_share as the source. That layout must hold every id below with
 * the cast type, or construction throws with the quoted field name. Compared with the image row,
 * it binds ivShareImage and tvShareTitle in place of ivImg. unbind nulls the holder reference
 * before the fields, so a second call throws IllegalStateException.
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

public class HotLegalcaseOpinionAdapter$ViewHolderShare_ViewBinding implements Unbinder {
  private HotLegalcaseOpinionAdapter.ViewHolderShare target;

  @UiThread
  public HotLegalcaseOpinionAdapter$ViewHolderShare_ViewBinding(
      HotLegalcaseOpinionAdapter.ViewHolderShare target, View source) {
    // The holder's fields have no access modifier, so this binder has to share the holder's
    // package in order to assign them directly.
    this.target = target;

    target.ivSenderUserHead = Utils.findRequiredViewAsType(source, R.id.iv_sender_user_head, "field 'ivSenderUserHead'", CircleImageView.class);
    target.tvSenderUserName = Utils.findRequiredViewAsType(source, R.id.tv_sender_user_name, "field 'tvSenderUserName'", TextView.class);
    target.tvSenderDate = Utils.findRequiredViewAsType(source, R.id.tv_sender_date, "field 'tvSenderDate'", TextView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.tvBlogContent = Utils.findRequiredViewAsType(source, R.id.tv_blog_content, "field 'tvBlogContent'", TextView.class);
    // ivShareImage and tvShareTitle are the two views the adapter fills for a share row, besides
    // the sender header.
    target.ivShareImage = Utils.findRequiredViewAsType(source, R.id.iv_share_image, "field 'ivShareImage'", ImageView.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvLikedNum = Utils.findRequiredViewAsType(source, R.id.tv_liked_num, "field 'tvLikedNum'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    // llRootView carries the whole-row click, which reports action code 0.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotLegalcaseOpinionAdapter.ViewHolderShare target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above reject any repeat call.
    this.target = null;

    target.ivSenderUserHead = null;
    target.tvSenderUserName = null;
    target.tvSenderDate = null;
    target.ivFollow = null;
    target.tvBlogContent = null;
    target.ivShareImage = null;
    target.tvShareTitle = null;
    target.tvShareNum = null;
    target.tvCommentNum = null;
    target.tvCollectNum = null;
    target.tvLikedNum = null;
    target.cvRootView = null;
    target.llRootView = null;
  }
}
