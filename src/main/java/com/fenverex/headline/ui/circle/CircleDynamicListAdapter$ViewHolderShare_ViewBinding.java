/*
 * Fills the view fields of a ViewHolderShare from its inflated item layout and clears them on
 * request. The holder's constructor calls ButterKnife.bind, which reaches this constructor. Each
 * required view is found by resource id under source, checked against its expected class and
 * stored in the holder. Compared with the image binding, this one has share image and share title
 * fields and no image grid.
 */
package com.fenverex.headline.ui.circle;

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

public class CircleDynamicListAdapter$ViewHolderShare_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null value doubles as the
   * already-unbound marker.
   */
  private CircleDynamicListAdapter.ViewHolderShare target;

  @UiThread
  public CircleDynamicListAdapter$ViewHolderShare_ViewBinding(
      CircleDynamicListAdapter.ViewHolderShare target, View source) {
    this.target = target;

    // Lookups run in order, and any missing or mistyped view aborts the constructor with an
    // exception, leaving the later fields unset.
    target.ivSenderUserHead = Utils.findRequiredViewAsType(source, R.id.iv_sender_user_head, "field 'ivSenderUserHead'", CircleImageView.class);
    target.tvSenderUserName = Utils.findRequiredViewAsType(source, R.id.tv_sender_user_name, "field 'tvSenderUserName'", TextView.class);
    target.tvSenderDate = Utils.findRequiredViewAsType(source, R.id.tv_sender_date, "field 'tvSenderDate'", TextView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.tvBlogContent = Utils.findRequiredViewAsType(source, R.id.tv_blog_content, "field 'tvBlogContent'", TextView.class);
    target.ivShareImage = Utils.findRequiredViewAsType(source, R.id.iv_share_image, "field 'ivShareImage'", ImageView.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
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
    CircleDynamicListAdapter.ViewHolderShare target = this.target;
    // Unbinding twice is rejected with IllegalStateException rather than repeating the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable for the nulling below after this field is cleared.
    this.target = null;

    // Every field assigned in the constructor is reset here, so the two lists must stay in step
    // when a view is added.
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
