/*
 * Attaches the views of a special-topic search-result row to the fields of
 * SearchResultListAdapter.MyViewHolderSpecial, and detaches them again. The row carries two
 * alternative content areas: a large image with its own title, and a nested news block under
 * rlNewsLayout. The adapter toggles between them at bind time, so both sets of views must exist in
 * the layout. A missing one fails here during holder construction rather than later in the
 * adapter.
 */
package com.fenverex.headline.ui.search;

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

public class SearchResultListAdapter$MyViewHolderSpecial_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind nulls it to mark the binding as released.
   */
  private SearchResultListAdapter.MyViewHolderSpecial target;

  @UiThread
  public SearchResultListAdapter$MyViewHolderSpecial_ViewBinding(
      SearchResultListAdapter.MyViewHolderSpecial target, View source) {
    this.target = target;

    // viewHead is looked up untyped because the adapter only changes its visibility. All later
    // lookups also check the class, and tv_special_commont must match the layout id exactly as
    // spelled.
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.ivSpecial = Utils.findRequiredViewAsType(source, R.id.iv_special, "field 'ivSpecial'", ImageView.class);
    target.tvSpecialTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_title, "field 'tvSpecialTitle'", TextView.class);
    target.tvSpecialSource = Utils.findRequiredViewAsType(source, R.id.tv_special_source, "field 'tvSpecialSource'", TextView.class);
    target.tvSpecialCommont = Utils.findRequiredViewAsType(source, R.id.tv_special_commont, "field 'tvSpecialCommont'", TextView.class);
    target.tvSpecialDate = Utils.findRequiredViewAsType(source, R.id.tv_special_date, "field 'tvSpecialDate'", TextView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvCommentUserLandlord = Utils.findRequiredViewAsType(source, R.id.tv_comment_user_landlord, "field 'tvCommentUserLandlord'", TextView.class);
    target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'ivNewsImage'", ImageView.class);
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    // rlNewsLayout must be a RelativeLayout. The adapter hides or shows this whole block depending
    // on the bean's type.
    target.rlNewsLayout = Utils.findRequiredViewAsType(source, R.id.rl_news_layout, "field 'rlNewsLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields means a repeated unbind throws instead of running twice.
    SearchResultListAdapter.MyViewHolderSpecial target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHead = null;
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
