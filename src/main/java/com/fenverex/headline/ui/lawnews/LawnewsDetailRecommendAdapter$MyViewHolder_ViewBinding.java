/*
 * Looks up every view a news row's holder needs inside the inflated row and stores each one in the
 * matching holder field, then clears them again on unbind. All lookups happen once, in the
 * constructor. Unbind may run once only, since the stored holder reference is what it checks. Each
 * lookup is required, so a row layout that lacks one of the ids, or holds a view of another type
 * under it, makes construction fail rather than leave the field null. The quoted field name is
 * only used to word that failure.
 */
package com.fenverex.headline.ui.lawnews;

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

public class LawnewsDetailRecommendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, and that null marks the binding as
   * already cleared.
   */
  private LawnewsDetailRecommendAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread; source is the row root that every id is looked up under.
   */
  @UiThread
  public LawnewsDetailRecommendAdapter$MyViewHolder_ViewBinding(
      LawnewsDetailRecommendAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivNewsImageBig = Utils.findRequiredViewAsType(source, R.id.iv_news_image_big, "field 'ivNewsImageBig'", ImageView.class);
    // The big-image container is cast to the custom MyRoundLayout type, so the layout must declare
    // that exact view type under this id.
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
    // The row root is bound last; the adapter attaches the row click listener to it.
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LawnewsDetailRecommendAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled, so the holder stops keeping the row's views
    // reachable.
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
  }
}
