/*
 * Connects a focus-row holder to its inflated views, and later releases them. The constructor
 * fills fourteen holder fields with views found by id. Two of them are plain Views and the rest
 * are cast to their declared classes. unbind nulls the same fields once and rejects a second call.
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
 * ButterKnife.bind creates this class from MyViewHolderFocus's constructor, and finds it by name.
 */
public class MyHistoryListAdapter$MyViewHolderFocus_ViewBinding implements Unbinder {
  private MyHistoryListAdapter.MyViewHolderFocus target;

  @UiThread
  public MyHistoryListAdapter$MyViewHolderFocus_ViewBinding(MyHistoryListAdapter.MyViewHolderFocus target,
      View source) {
    this.target = target;

    // view_head and view_head_1 are fetched with findRequiredView, so no cast is done. The adapter
    // hides the first and shows the second.
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.viewHead1 = Utils.findRequiredView(source, R.id.view_head_1, "field 'viewHead1'");
    target.ivBgImg = Utils.findRequiredViewAsType(source, R.id.iv_bg_img, "field 'ivBgImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // rl_img_layout is cast to RelativeLayout and rl_content_layout to LinearLayout, so the
    // classes in the layout file must match these.
    target.rlImgLayout = Utils.findRequiredViewAsType(source, R.id.rl_img_layout, "field 'rlImgLayout'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.rlContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_content_layout, "field 'rlContentLayout'", LinearLayout.class);
    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'ivNewsImage'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    target.rlNewsLayout = Utils.findRequiredViewAsType(source, R.id.rl_news_layout, "field 'rlNewsLayout'", RelativeLayout.class);
    // cv_root_view must be an androidx CardView. A view of another class throws when the row is
    // created.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHistoryListAdapter.MyViewHolderFocus target = this.target;
    // A null target means unbind already ran, so the call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHead = null;
    target.viewHead1 = null;
    target.ivBgImg = null;
    target.tvTitle = null;
    target.rlImgLayout = null;
    target.tvContent = null;
    target.tvReadNum = null;
    target.rlContentLayout = null;
    target.ivNewsImage = null;
    target.tvNewsTitle = null;
    target.llTitleLayout = null;
    target.rlNewsLayout = null;
    target.cvRootView = null;
    target.llRootView = null;
  }
}
