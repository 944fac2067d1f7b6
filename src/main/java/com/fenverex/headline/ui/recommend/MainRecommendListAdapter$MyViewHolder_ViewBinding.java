/*
 * Connects the seventeen views of an article list row to the fields of
 * MainRecommendListAdapter.MyViewHolder and releases them again. The constructor runs once per
 * holder, when ButterKnife.bind is called from MyViewHolder's constructor, and finds each view by
 * id inside the inflated row. unbind nulls the same fields. This field list has to match the
 * @BindView fields on the holder, since both sides name the same ids.
 */
package com.fenverex.headline.ui.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.MyRoundLayout;

public class MainRecommendListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks a binding that has already
   * been released.
   */
  private MainRecommendListAdapter.MyViewHolder target;

  @UiThread
  public MainRecommendListAdapter$MyViewHolder_ViewBinding(MainRecommendListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivNewsImageBig = Utils.findRequiredViewAsType(source, R.id.iv_news_image_big, "field 'ivNewsImageBig'", ImageView.class);
    // The large-image container is looked up as the project's MyRoundLayout class. If the view at
    // this id is of another type, the lookup fails at holder creation rather than when the adapter
    // binds data.
    target.rlBigImgLayout = Utils.findRequiredViewAsType(source, R.id.rl_big_img_layout, "field 'rlBigImgLayout'", MyRoundLayout.class);
    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'ivNewsImage'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.ivNewsImage1 = Utils.findRequiredViewAsType(source, R.id.iv_news_image_1, "field 'ivNewsImage1'", ImageView.class);
    target.ivNewsImage2 = Utils.findRequiredViewAsType(source, R.id.iv_news_image_2, "field 'ivNewsImage2'", ImageView.class);
    target.ivNewsImage3 = Utils.findRequiredViewAsType(source, R.id.iv_news_image_3, "field 'ivNewsImage3'", ImageView.class);
    target.llImgMore = Utils.findRequiredViewAsType(source, R.id.ll_img_more, "field 'llImgMore'", LinearLayout.class);
    target.tvNewsSpecialBottom = Utils.findRequiredViewAsType(source, R.id.tv_news_special_bottom, "field 'tvNewsSpecialBottom'", TextView.class);
    target.tvNewsSpecialBottom1 = Utils.findRequiredViewAsType(source, R.id.tv_news_special_bottom_1, "field 'tvNewsSpecialBottom1'", TextView.class);
    target.tvNewsAuthor = Utils.findRequiredViewAsType(source, R.id.tv_news_author, "field 'tvNewsAuthor'", TextView.class);
    target.tvNewsComment = Utils.findRequiredViewAsType(source, R.id.tv_news_comment, "field 'tvNewsComment'", TextView.class);
    target.tvNewsDate = Utils.findRequiredViewAsType(source, R.id.tv_news_date, "field 'tvNewsDate'", TextView.class);
    target.ivNewsClose = Utils.findRequiredViewAsType(source, R.id.iv_news_close, "field 'ivNewsClose'", ImageView.class);
    target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    // Every id, including this one, is required. The row layout used for view type 1 must
    // therefore contain all seventeen, and one missing id makes holder creation throw.
    target.tvNewsOnTop = Utils.findRequiredViewAsType(source, R.id.tv_news_on_top, "field 'tvNewsOnTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRecommendListAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, because the first call already set the target reference to null
    // on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNewsImageBig = null;
    target.rlBigImgLayout = null;
    target.ivNewsImage = null;
    target.tvNewsTitle = null;
    target.ivNewsImage1 = null;
    target.ivNewsImage2 = null;
    target.ivNewsImage3 = null;
    target.llImgMore = null;
    target.tvNewsSpecialBottom = null;
    target.tvNewsSpecialBottom1 = null;
    target.tvNewsAuthor = null;
    target.tvNewsComment = null;
    target.tvNewsDate = null;
    target.ivNewsClose = null;
    target.llTitleLayout = null;
    target.llRootView = null;
    target.tvNewsOnTop = null;
  }
}
