/*
 * Attaches the views of a standard news search-result row to the fields of
 * SearchResultListAdapter.MyViewHolder, and detaches them again. The row holds three alternative
 * image areas: a large rounded image, a single thumbnail, and a strip of three images. It also
 * holds title, author, comment count, date, two label texts and a close icon. The adapter chooses
 * among the image areas at bind time, so all of them must exist in the layout even when hidden.
 * Construction happens inside the holder's ButterKnife.bind call, and unbind reverses it once.
 */
package com.fenverex.headline.ui.search;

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

public class SearchResultListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind.
   */
  private SearchResultListAdapter.MyViewHolder target;

  @UiThread
  public SearchResultListAdapter$MyViewHolder_ViewBinding(SearchResultListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class. A layout edit
    // that renames or retypes one of these views therefore fails while the holder is created.
    target.ivNewsImageBig = Utils.findRequiredViewAsType(source, R.id.iv_news_image_big, "field 'ivNewsImageBig'", ImageView.class);
    // The big-image container must be the app's MyRoundLayout widget, not a plain layout. A layout
    // using another class throws here.
    target.rlBigImgLayout = Utils.findRequiredViewAsType(source, R.id.rl_big_img_layout, "field 'rlBigImgLayout'", MyRoundLayout.class);
    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'ivNewsImage'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    // The three strip images use ids iv_news_image_1 to iv_news_image_3. The adapter loads picture
    // indices 0 to 2 into them in that order.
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
    // Nulling target first makes any second unbind throw IllegalStateException. Each of the
    // sixteen fields is then released.
    SearchResultListAdapter.MyViewHolder target = this.target;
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
  }
}
