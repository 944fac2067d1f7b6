/*
 * Fills the widget fields of one WisdomSearchResultCaseAdapter.MyViewHolder from a result row's
 * view, and clears them again on unbind. The constructor looks up each id under the row's root
 * with ButterKnife's Utils. It fails with an exception naming the field when a view is missing or
 * has another type. unbind nulls the same fields and throws if called a second time.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class WisdomSearchResultCaseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private WisdomSearchResultCaseAdapter.MyViewHolder target;

  /**
   * There is no one-argument form, because a holder has no window of its own. The caller passes
   * the row view, as MyViewHolder does by handing its itemView to ButterKnife.bind.
   */
  @UiThread
  public WisdomSearchResultCaseAdapter$MyViewHolder_ViewBinding(
      WisdomSearchResultCaseAdapter.MyViewHolder target, View source) {
    this.target = target;

    // All twenty-three lookups are required. The row layout must contain each id with a matching
    // widget type, or binding stops at the first failure.
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tv_search_title, "field 'tvSearchTitle'", TextView.class);
    target.tvCaseNumberShow = Utils.findRequiredViewAsType(source, R.id.tv_case_number_show, "field 'tvCaseNumberShow'", TextView.class);
    target.tvCaseNumber = Utils.findRequiredViewAsType(source, R.id.tv_case_number, "field 'tvCaseNumber'", TextView.class);
    target.tvCaseDate = Utils.findRequiredViewAsType(source, R.id.tv_case_date, "field 'tvCaseDate'", TextView.class);
    target.tvCaseDateShow = Utils.findRequiredViewAsType(source, R.id.tv_case_date_show, "field 'tvCaseDateShow'", TextView.class);
    target.tvCaseCourtShow = Utils.findRequiredViewAsType(source, R.id.tv_case_court_show, "field 'tvCaseCourtShow'", TextView.class);
    target.tvCaseCourt = Utils.findRequiredViewAsType(source, R.id.tv_case_court, "field 'tvCaseCourt'", TextView.class);
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
    target.tvSearchResultDelete = Utils.findRequiredViewAsType(source, R.id.tv_search_result_delete, "field 'tvSearchResultDelete'", TextView.class);
    target.tvSearchResultCollect = Utils.findRequiredViewAsType(source, R.id.tv_search_result_collect, "field 'tvSearchResultCollect'", TextView.class);
    target.tvSearchResultShare = Utils.findRequiredViewAsType(source, R.id.tv_search_result_share, "field 'tvSearchResultShare'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.llSearchResultDelete = Utils.findRequiredViewAsType(source, R.id.ll_search_result_delete, "field 'llSearchResultDelete'", LinearLayout.class);
    target.llSearchResultShare = Utils.findRequiredViewAsType(source, R.id.ll_search_result_share, "field 'llSearchResultShare'", LinearLayout.class);
    target.tvSearchContentShowType = Utils.findRequiredViewAsType(source, R.id.tv_search_content_show_type, "field 'tvSearchContentShowType'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.llSearchResultCollect = Utils.findRequiredViewAsType(source, R.id.ll_search_result_collect, "field 'llSearchResultCollect'", LinearLayout.class);
    target.llCaseNumber = Utils.findRequiredViewAsType(source, R.id.llCaseNumber, "field 'llCaseNumber'", LinearLayout.class);
    target.llCaseDate = Utils.findRequiredViewAsType(source, R.id.llCaseDate, "field 'llCaseDate'", LinearLayout.class);
    target.llCaseCourt = Utils.findRequiredViewAsType(source, R.id.llCaseCourt, "field 'llCaseCourt'", LinearLayout.class);
    target.tvReferLevel = Utils.findRequiredViewAsType(source, R.id.tvReferLevel, "field 'tvReferLevel'", TextView.class);
    target.llWordView = Utils.findRequiredViewAsType(source, R.id.ll_search_word_view, "field 'llWordView'", LinearLayout.class);
    // rvWordList is bound as a plain RecyclerView. The adapter gives it a layout manager and an
    // adapter on each bind that has keywords.
    target.rvWordList = Utils.findRequiredViewAsType(source, R.id.rv_search_word_list, "field 'rvWordList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomSearchResultCaseAdapter.MyViewHolder target = this.target;
    // Throws when the binding was already cleared, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binding no longer holds the holder.
    this.target = null;

    // Clears the same fields the constructor set. A field added above needs a matching null here.
    target.tvSearchTitle = null;
    target.tvCaseNumberShow = null;
    target.tvCaseNumber = null;
    target.tvCaseDate = null;
    target.tvCaseDateShow = null;
    target.tvCaseCourtShow = null;
    target.tvCaseCourt = null;
    target.tvSearchContent = null;
    target.tvSearchResultDelete = null;
    target.tvSearchResultCollect = null;
    target.tvSearchResultShare = null;
    target.llRootView = null;
    target.llSearchResultDelete = null;
    target.llSearchResultShare = null;
    target.tvSearchContentShowType = null;
    target.ivCollect = null;
    target.llSearchResultCollect = null;
    target.llCaseNumber = null;
    target.llCaseDate = null;
    target.llCaseCourt = null;
    target.tvReferLevel = null;
    target.llWordView = null;
    target.rvWordList = null;
  }
}
