/*
 * Finds the sixteen row views of PointMainListAdapter.MyViewHolder by id inside a row layout and
 * assigns them to the holder's fields, then clears them again on request. MyViewHolder's
 * constructor reaches this class through ButterKnife.bind, so the row layout must contain every id
 * listed here. The target field is what ties the two steps together: the constructor sets it and
 * unbind empties it.
 */
package com.fenverex.headline.ui.point;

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

public class PointMainListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binder fills; it stays set until unbind, and null afterwards means
   * the bindings are already cleared.
   */
  private PointMainListAdapter.MyViewHolder target;

  /**
   * Each lookup throws if its id is missing from source or the view is not of the given type, and
   * the quoted field name goes into that error message, so a layout change surfaces at row
   * creation rather than as a later NullPointerException.
   */
  @UiThread
  public PointMainListAdapter$MyViewHolder_ViewBinding(PointMainListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivSenderUserHead = Utils.findRequiredViewAsType(source, R.id.iv_sender_user_head, "field 'ivSenderUserHead'", CircleImageView.class);
    target.tvSenderUserName = Utils.findRequiredViewAsType(source, R.id.tv_sender_user_name, "field 'tvSenderUserName'", TextView.class);
    target.tvSenderDate = Utils.findRequiredViewAsType(source, R.id.tv_sender_date, "field 'tvSenderDate'", TextView.class);
    target.tvNewsTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_news_title_head, "field 'tvNewsTitleHead'", TextView.class);
    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'ivNewsImage'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    target.tvNewsComment = Utils.findRequiredViewAsType(source, R.id.tv_news_comment, "field 'tvNewsComment'", TextView.class);
    target.tvNewsLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_like_number, "field 'tvNewsLikeNumber'", TextView.class);
    target.tvNewsShareNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_share_number, "field 'tvNewsShareNumber'", TextView.class);
    target.ivNewsClose = Utils.findRequiredViewAsType(source, R.id.iv_news_close, "field 'ivNewsClose'", ImageView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    // view_line_head is declared as a plain View, so only presence is checked here and no cast is
    // made.
    target.view_line_head = Utils.findRequiredView(source, R.id.view_line_head, "field 'view_line_head'");
    target.tvBtnFollow = Utils.findRequiredViewAsType(source, R.id.tv_btn_follow, "field 'tvBtnFollow'", TextView.class);
    target.tvBtnFollowCancel = Utils.findRequiredViewAsType(source, R.id.tv_btn_follow_cancel, "field 'tvBtnFollowCancel'", TextView.class);
    target.llContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content_layout, "field 'llContentLayout'", LinearLayout.class);
  }

  /**
   * Can run once per binder; a second call reaches the guard below and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    PointMainListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a repeated call fails at the guard
    // even if clearing the fields were interrupted.
    this.target = null;

    target.ivSenderUserHead = null;
    target.tvSenderUserName = null;
    target.tvSenderDate = null;
    target.tvNewsTitleHead = null;
    target.ivNewsImage = null;
    target.tvNewsTitle = null;
    target.llTitleLayout = null;
    target.tvNewsComment = null;
    target.tvNewsLikeNumber = null;
    target.tvNewsShareNumber = null;
    target.ivNewsClose = null;
    target.llRootView = null;
    target.view_line_head = null;
    target.tvBtnFollow = null;
    target.tvBtnFollowCancel = null;
    target.llContentLayout = null;
  }
}
