/*
 * Fills the view fields of a share-style list row holder and clears them again. The constructor
 * finds each view by id inside the source view and stores it on
 * LawblogListAdapter.ViewHolderShare. unbind detaches the holder and nulls every field it set. The
 * constructor must come first, and unbind can succeed only once per binding.
 */
package com.fenverex.headline.ui.lawblog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LawblogListAdapter$ViewHolderShare_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a repeated unbind is detected.
   */
  private LawblogListAdapter.ViewHolderShare target;

  @UiThread
  public LawblogListAdapter$ViewHolderShare_ViewBinding(LawblogListAdapter.ViewHolderShare target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw with the field
    // name in its message, so layout and holder have to agree on every id listed here.
    target.ivSenderUserHead = Utils.findRequiredViewAsType(source, R.id.iv_sender_user_head, "field 'ivSenderUserHead'", CircleImageView.class);
    target.tvSenderUserName = Utils.findRequiredViewAsType(source, R.id.tv_sender_user_name, "field 'tvSenderUserName'", TextView.class);
    target.tvSenderDate = Utils.findRequiredViewAsType(source, R.id.tv_sender_date, "field 'tvSenderDate'", TextView.class);
    target.tvSenderUserInfo = Utils.findRequiredViewAsType(source, R.id.tv_sender_user_info, "field 'tvSenderUserInfo'", TextView.class);
    target.tvBtnFollow = Utils.findRequiredViewAsType(source, R.id.tv_btn_follow, "field 'tvBtnFollow'", TextView.class);
    target.tvBlogContent = Utils.findRequiredViewAsType(source, R.id.tv_blog_content, "field 'tvBlogContent'", TextView.class);
    // The share image and share title are the views this row has in place of the image row's
    // nine-grid view.
    target.ivShareImage = Utils.findRequiredViewAsType(source, R.id.iv_share_image, "field 'ivShareImage'", ImageView.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvLikedNum = Utils.findRequiredViewAsType(source, R.id.tv_liked_num, "field 'tvLikedNum'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawblogListAdapter.ViewHolderShare target = this.target;
    // Throws on a second call instead of silently doing nothing, so callers must pair each binding
    // with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the holder's references to the row's views; the list matches
    // the fields set in the constructor.
    target.ivSenderUserHead = null;
    target.tvSenderUserName = null;
    target.tvSenderDate = null;
    target.tvSenderUserInfo = null;
    target.tvBtnFollow = null;
    target.tvBlogContent = null;
    target.ivShareImage = null;
    target.tvShareTitle = null;
    target.tvShareNum = null;
    target.tvSeeNum = null;
    target.tvCommentNum = null;
    target.tvLikedNum = null;
    target.llRootView = null;
  }
}
