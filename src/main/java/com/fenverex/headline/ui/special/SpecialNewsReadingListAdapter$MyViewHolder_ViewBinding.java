/*
 * Fills in the thirteen view fields of a SpecialNewsReadingListAdapter.MyViewHolder from an
 * inflated row, and clears them again. The constructor looks up each view by id under the source
 * view and stores it on the holder. unbind reverses this by nulling the same fields. The holder is
 * kept in a field between the two calls, so unbind can run only once per binding.
 */
package com.fenverex.headline.ui.special;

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

public class SpecialNewsReadingListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set in the constructor and nulled by unbind, which uses it to detect a
   * repeated call.
   */
  private SpecialNewsReadingListAdapter.MyViewHolder target;

  /**
   * Must run on the main thread; source is the row's root view and has to contain every id looked
   * up below.
   */
  @UiThread
  public SpecialNewsReadingListAdapter$MyViewHolder_ViewBinding(
      SpecialNewsReadingListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field from the quoted description if the id
    // is missing under source or the view is not of the given class. A layout change that drops or
    // retypes one of these views therefore fails when the holder is created.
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
    // view_line_head is fetched as a plain View, so only its presence is checked, not its type.
    target.view_line_head = Utils.findRequiredView(source, R.id.view_line_head, "field 'view_line_head'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and the field cleared before the views are released, so a second unbind
    // finds null and throws instead of passing silently.
    SpecialNewsReadingListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
  }
}
