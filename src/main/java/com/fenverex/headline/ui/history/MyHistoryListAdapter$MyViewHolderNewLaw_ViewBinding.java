/*
 * Connects a special-topic row holder, used for newLaws entries, to its inflated views, and later
 * releases them. The constructor stores fourteen views found by id in the holder. The two spacers
 * are plain Views and the rest are cast to the field's class. unbind nulls the same fields once
 * and throws on a repeat call.
 */
package com.fenverex.headline.ui.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

/**
 * ButterKnife.bind in MyViewHolderNewLaw's constructor finds this class by name and calls the
 * constructor below.
 */
public class MyHistoryListAdapter$MyViewHolderNewLaw_ViewBinding implements Unbinder {
  /**
   * The holder currently bound. unbind sets it to null before clearing the fields.
   */
  private MyHistoryListAdapter.MyViewHolderNewLaw target;

  @UiThread
  public MyHistoryListAdapter$MyViewHolderNewLaw_ViewBinding(MyHistoryListAdapter.MyViewHolderNewLaw target,
      View source) {
    this.target = target;

    // The two header spacers skip the cast. The adapter hides view_head and shows view_head_1.
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.viewHead1 = Utils.findRequiredView(source, R.id.view_head_1, "field 'viewHead1'");
    // iv_special and tv_special_title carry the special-topic style. iv_news_image, tv_news_title
    // and rl_news_layout carry the news-like style, which the adapter uses for types that only
    // start with newLaws.
    target.ivSpecial = Utils.findRequiredViewAsType(source, R.id.iv_special, "field 'ivSpecial'", ImageView.class);
    target.tvSpecialTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_title, "field 'tvSpecialTitle'", TextView.class);
    target.tvSpecialSource = Utils.findRequiredViewAsType(source, R.id.tv_special_source, "field 'tvSpecialSource'", TextView.class);
    target.tvSpecialCommont = Utils.findRequiredViewAsType(source, R.id.tv_special_commont, "field 'tvSpecialCommont'", TextView.class);
    target.tvSpecialDate = Utils.findRequiredViewAsType(source, R.id.tv_special_date, "field 'tvSpecialDate'", TextView.class);
    // cv_root_view must be a CardView and rl_news_layout must be a RelativeLayout, or creating the
    // row throws.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvCommentUserLandlord = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_landlord, "field 'tvCommentUserLandlord'", TextView.class);
    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'ivNewsImage'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    target.rlNewsLayout = Utils.findRequiredViewAsType(source, R.id.rl_news_layout, "field 'rlNewsLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHistoryListAdapter.MyViewHolderNewLaw target = this.target;
    // The null check makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHead = null;
    target.viewHead1 = null;
    target.ivSpecial = null;
    target.tvSpecialTitle = null;
    target.tvSpecialSource = null;
    target.tvSpecialCommont = null;
    target.tvSpecialDate = null;
    target.cvRootView = null;
    target.llRootView = null;
    target.tvCommentUserLandlord = null;
    target.ivNewsImage = null;
    target.tvNewsTitle = null;
    target.llTitleLayout = null;
    target.rlNewsLayout = null;
  }
}
