/*
 * Finds each view of a SpecialNewsListAdapter.MyViewHolder in the row view and stores it in the
 * holder, then clears those fields again on unbind. The constructor fills all sixteen holder
 * fields from source by resource id. unbind releases them and can succeed only once for each
 * binding object, because its first call nulls the stored target.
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
import com.fenverex.headline.widget.MyRoundLayout;

public class SpecialNewsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. The constructor sets it and unbind nulls it, and unbind uses
   * that null to detect a second call.
   */
  private SpecialNewsListAdapter.MyViewHolder target;

  @UiThread
  public SpecialNewsListAdapter$MyViewHolder_ViewBinding(SpecialNewsListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each ButterKnife lookup throws if the id is missing from source or the view found is not of
    // the given class. The quoted field name is used in that error message.
    target.ivNewsImageBig = Utils.findRequiredViewAsType(source, R.id.iv_news_image_big, "field 'ivNewsImageBig'", ImageView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the field can be nulled before the views are
    // released.
    SpecialNewsListAdapter.MyViewHolder target = this.target;
    // A repeated unbind fails loudly instead of doing nothing, so each binding object supports
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to its views, so they no longer stay
    // reachable through the holder once the row is discarded.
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
