/*
 * Binds the detail holder to the page's WebView, its comment-count text and the recommendation
 * containers and divider lines. Each view is looked up by id inside source and stored on the
 * target, and unbind nulls all seven fields. A missing id or a mismatched class makes ButterKnife
 * throw during construction.
 */
package com.fenverex.headline.ui.lawnews;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LawNewsDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  private LawNewsDetailActivity.ViewHolder target;

  @UiThread
  public LawNewsDetailActivity$ViewHolder_ViewBinding(LawNewsDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    // The view at view_web must be a WebView or a subclass of it, or the typed lookup throws.
    target.viewWeb = Utils.findRequiredViewAsType(source, R.id.view_web, "field 'viewWeb'", WebView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.llRecommendShow = Utils.findRequiredViewAsType(source, R.id.ll_recommend_show, "field 'llRecommendShow'", LinearLayout.class);
    // This field keeps the underscore naming, and the quoted description matches it exactly.
    target.ll_recommend_layout = Utils.findRequiredViewAsType(source, R.id.ll_recommend_layout, "field 'll_recommend_layout'", LinearLayout.class);
    // Both dividers use the untyped findRequiredView, so they are stored as plain View.
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    target.llRecommendHasLayout = Utils.findRequiredViewAsType(source, R.id.ll_recommend_has_layout, "field 'llRecommendHasLayout'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  /**
   * The target is taken and cleared first, so calling this twice throws IllegalStateException
   * instead of clearing the holder again.
   */
  @Override
  @CallSuper
  public void unbind() {
    LawNewsDetailActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewWeb = null;
    target.tvCommentNum = null;
    target.llRecommendShow = null;
    target.ll_recommend_layout = null;
    target.viewBottomLine = null;
    target.llRecommendHasLayout = null;
    target.viewLine = null;
  }
}
