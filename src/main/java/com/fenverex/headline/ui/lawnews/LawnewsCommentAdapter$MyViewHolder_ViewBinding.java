/*
 * Fills the view fields of a comment row holder from an inflated row view, and clears them again
 * later. The constructor looks up each of the eleven views by its resource id and assigns it to
 * the holder. unbind sets the same fields back to null and may run only once per binding.
 */
package com.fenverex.headline.ui.lawnews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LawnewsCommentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private LawnewsCommentAdapter.MyViewHolder target;

  @UiThread
  public LawnewsCommentAdapter$MyViewHolder_ViewBinding(LawnewsCommentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if an id is missing, or the view has another class, the call throws
    // instead of leaving the field null. The quoted field name goes into that error message.
    target.ivCommentUserHead = Utils.findRequiredViewAsType(source, R.id.iv_comment_user_head, "field 'ivCommentUserHead'", CircleImageView.class);
    target.tvCommentUserName = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_name, "field 'tvCommentUserName'", TextView.class);
    target.tvCommentLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_like_num, "field 'tvCommentLikeNum'", TextView.class);
    target.ivCommentLike = Utils.findRequiredViewAsType(source, R.id.iv_comment_like, "field 'ivCommentLike'", ImageView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
    target.tvCommentLikeArea = Utils.findRequiredViewAsType(source, R.id.tv_comment_like_area, "field 'tvCommentLikeArea'", TextView.class);
    target.tvCommentLikeDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_like_date, "field 'tvCommentLikeDate'", TextView.class);
    target.tvCommentLikeReply = Utils.findRequiredViewAsType(source, R.id.tv_comment_like_reply, "field 'tvCommentLikeReply'", TextView.class);
    target.llCommentInfo = Utils.findRequiredViewAsType(source, R.id.ll_comment_info, "field 'llCommentInfo'", LinearLayout.class);
    target.tvCommentShowMore = Utils.findRequiredViewAsType(source, R.id.tv_comment_show_more, "field 'tvCommentShowMore'", TextView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LawnewsCommentAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference before clearing the holder's fields.
    this.target = null;

    // Nulling these fields means the holder no longer keeps the row's views alive after unbinding.
    // Any later use of them through the holder meets null.
    target.ivCommentUserHead = null;
    target.tvCommentUserName = null;
    target.tvCommentLikeNum = null;
    target.ivCommentLike = null;
    target.tvCommentContent = null;
    target.tvCommentLikeArea = null;
    target.tvCommentLikeDate = null;
    target.tvCommentLikeReply = null;
    target.llCommentInfo = null;
    target.tvCommentShowMore = null;
    target.rlRootView = null;
  }
}
