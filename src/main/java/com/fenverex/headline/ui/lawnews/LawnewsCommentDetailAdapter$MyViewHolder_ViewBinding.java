/*
 * Looks up every view a comment row's holder needs inside the inflated row and stores each one in
 * the matching holder field, then clears those fields again on unbind. The constructor does all
 * the lookups in one pass. Unbind may run once, and a second call is refused. Each lookup is a
 * required one, so if the row layout lacks any listed id, or holds a view of another type,
 * construction fails instead of leaving a field null. The quoted field name passed with each
 * lookup is only used to word that failure.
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

public class LawnewsCommentDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it back to null, and that null is how a
   * repeated unbind is detected.
   */
  private LawnewsCommentDetailAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread; source is the row root, and each id below is searched for beneath
   * it.
   */
  @UiThread
  public LawnewsCommentDetailAdapter$MyViewHolder_ViewBinding(
      LawnewsCommentDetailAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup both finds the id and casts to the given class, so the field type here and the
    // view type in the layout must agree.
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
    target.tvCommentUserNameShow = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_name_show, "field 'tvCommentUserNameShow'", TextView.class);
    target.tvCommentUserNameCover = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_name_cover, "field 'tvCommentUserNameCover'", TextView.class);
    // The divider is kept as a plain View, so only its presence is checked and no cast is made.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  /**
   * Subclasses that override unbind must call this version so the holder's view references are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LawnewsCommentDetailAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the holder even though the
    // local copy is still used below.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the holder no longer keeps the
    // row's views reachable.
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
    target.tvCommentUserNameShow = null;
    target.tvCommentUserNameCover = null;
    target.viewLine = null;
  }
}
