/*
 * Connects a viewpoint-row holder to its inflated views, and later releases them. The constructor
 * writes twenty views found by id into the holder. One is a plain View and the rest are cast to
 * their field classes, including a CircleImageView for the author's avatar. unbind clears the
 * stored holder and then the same twenty fields, and a second call throws.
 */
package com.fenverex.headline.ui.history;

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

/**
 * ButterKnife.bind in MyViewHolderPoint's constructor finds this class by name and calls the
 * constructor below with the holder and its item view.
 */
public class MyHistoryListAdapter$MyViewHolderPoint_ViewBinding implements Unbinder {
  /**
   * The bound holder. It is null after unbind, which is how a repeat unbind is caught.
   */
  private MyHistoryListAdapter.MyViewHolderPoint target;

  @UiThread
  public MyHistoryListAdapter$MyViewHolderPoint_ViewBinding(MyHistoryListAdapter.MyViewHolderPoint target,
      View source) {
    this.target = target;

    // view_line_head needs no cast, so it is fetched as a plain View.
    target.viewLineHead = Utils.findRequiredView(source, R.id.view_line_head, "field 'viewLineHead'");
    // The avatar must be a CircleImageView in the layout. Any other class makes this lookup throw
    // with the quoted field name.
    target.ivSenderUserHead = Utils.findRequiredViewAsType(source, R.id.iv_sender_user_head, "field 'ivSenderUserHead'", CircleImageView.class);
    target.tvSenderUserName = Utils.findRequiredViewAsType(source, R.id.tv_sender_user_name, "field 'tvSenderUserName'", TextView.class);
    target.tvSenderDate = Utils.findRequiredViewAsType(source, R.id.tv_sender_date, "field 'tvSenderDate'", TextView.class);
    // Both follow buttons are bound here, although the adapter hides them in every history row.
    target.tvBtnFollow = Utils.findRequiredViewAsType(source, R.id.tv_btn_follow, "field 'tvBtnFollow'", TextView.class);
    target.tvBtnFollowCancel = Utils.findRequiredViewAsType(source, R.id.tv_btn_follow_cancel, "field 'tvBtnFollowCancel'", TextView.class);
    target.tvNewsTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_news_title_head, "field 'tvNewsTitleHead'", TextView.class);
    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'ivNewsImage'", ImageView.class);
    // In this layout tv_news_title holds the summary. The adapter also stores on it, as a tag, the
    // URL of the image last loaded.
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    target.tvNewsComment = Utils.findRequiredViewAsType(source, R.id.tv_news_comment, "field 'tvNewsComment'", TextView.class);
    target.tvNewsLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_like_number, "field 'tvNewsLikeNumber'", TextView.class);
    target.tvNewsAgreeNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_agree_number, "field 'tvNewsAgreeNumber'", TextView.class);
    target.tvNewsShareNumber = Utils.findRequiredViewAsType(source, R.id.tv_news_share_number, "field 'tvNewsShareNumber'", TextView.class);
    // The move, select and container ids match those of other row layouts, but these lookups stay
    // within this row's views.
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
    target.llContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content_layout, "field 'llContentLayout'", LinearLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.llImageView = Utils.findRequiredViewAsType(source, R.id.ll_image_view, "field 'llImageView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", LinearLayout.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHistoryListAdapter.MyViewHolderPoint target = this.target;
    // This throws when target is already null, so the fields below are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLineHead = null;
    target.ivSenderUserHead = null;
    target.tvSenderUserName = null;
    target.tvSenderDate = null;
    target.tvBtnFollow = null;
    target.tvBtnFollowCancel = null;
    target.tvNewsTitleHead = null;
    target.ivNewsImage = null;
    target.tvNewsTitle = null;
    target.llTitleLayout = null;
    target.tvNewsComment = null;
    target.tvNewsLikeNumber = null;
    target.tvNewsAgreeNumber = null;
    target.tvNewsShareNumber = null;
    target.ivMove = null;
    target.llContentLayout = null;
    target.ivSelect = null;
    target.llImageView = null;
    target.rlRootView = null;
    target.llContentView = null;
  }
}
