/*
 * Attaches the fifteen views of the comment header holder to its fields by resource id, and sets
 * them back to null on unbind. The activity inflates the header layout and builds its ViewHolder,
 * whose constructor calls ButterKnife.bind and so runs this constructor against that header view.
 * Every field is therefore set before the activity writes any text or visibility into it. After
 * unbind, all of the holder's fields are null and this binding can't be used again.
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

public class LawnewsCommentDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null also serves as the already-cleared flag checked at the
   * start of unbind.
   */
  private LawnewsCommentDetailActivity.ViewHolder target;

  @UiThread
  public LawnewsCommentDetailActivity$ViewHolder_ViewBinding(LawnewsCommentDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the header layout lacks the id or the view has another
    // class, and it names the field in the message. For example, ivCommentUserHead must be a
    // CircleImageView.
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
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvCommentUserLandlord = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_landlord, "field 'tvCommentUserLandlord'", TextView.class);
    // The two divider fields are declared as plain View, so findRequiredView only checks that the
    // id is present and casts to no subtype.
    target.viewLineBottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'viewLineBottom'");
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LawnewsCommentDetailActivity.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind can't get past this check and
    // throws instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvCommentNum = null;
    target.tvCommentUserLandlord = null;
    target.viewLineBottom = null;
    target.viewLine = null;
  }
}
