/*
 * Connects the view fields of WisdomCaseDetailActivity to views in its layout and later
 * disconnects them. The one-argument constructor takes the window's decor view as the search root
 * and passes it to the two-argument constructor, which looks up twenty-six fields by resource id.
 * unbind later sets the same fields to null. Binding must happen after the activity's content view
 * is set, because every lookup is required and throws when its id is not found.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.EasyRecycleView;
import com.fenverex.headline.widget.NestedScrollWebView;

public class WisdomCaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and the null check in unbind relies on this to
   * reject a second call.
   */
  private WisdomCaseDetailActivity target;

  @UiThread
  public WisdomCaseDetailActivity_ViewBinding(WisdomCaseDetailActivity target) {
    // getDecorView returns the window's root view, so ids anywhere in the activity's content are
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WisdomCaseDetailActivity_ViewBinding(WisdomCaseDetailActivity target, View source) {
    this.target = target;

    // Each call casts the found view to the given class. If the view at that id has another type,
    // it fails here with an exception naming the field, not later when the field is used.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.case_detail_content_view, "field 'contentView'", LinearLayout.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.case_detail_back_view, "field 'backView'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.case_detail_search_view, "field 'ivSearch'", ImageView.class);
    target.ivFont = Utils.findRequiredViewAsType(source, R.id.case_detail_font_view, "field 'ivFont'", ImageView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.case_detail_menu_view, "field 'ivMenu'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.case_detail_title_view, "field 'tvTitle'", TextView.class);
    // The list is the project's EasyRecycleView, so the view at R.id.recyclerview must be that
    // class or a subclass of it.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", EasyRecycleView.class);
    // The cast succeeds only if the layout declares a NestedScrollWebView, or a subclass of it, at
    // this id.
    target.viewWeb = Utils.findRequiredViewAsType(source, R.id.case_detail_view_web, "field 'viewWeb'", NestedScrollWebView.class);
    target.llShareLayout = Utils.findRequiredViewAsType(source, R.id.ll_share_layout, "field 'llShareLayout'", LinearLayout.class);
    target.llSummary = Utils.findRequiredViewAsType(source, R.id.ll_search_result_summary, "field 'llSummary'", LinearLayout.class);
    target.llSummaryImage = Utils.findRequiredViewAsType(source, R.id.ll_search_result_summary_image, "field 'llSummaryImage'", ImageView.class);
    target.llSummaryVip = Utils.findRequiredViewAsType(source, R.id.ll_search_result_summary_vip, "field 'llSummaryVip'", ImageView.class);
    target.llSearchResultCollect = Utils.findRequiredViewAsType(source, R.id.ll_search_result_collect, "field 'llSearchResultCollect'", LinearLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.downloadView = Utils.findRequiredViewAsType(source, R.id.ll_search_result_download, "field 'downloadView'", LinearLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", LinearLayout.class);
    target.rcvCatalog = Utils.findRequiredViewAsType(source, R.id.rcv_catalog, "field 'rcvCatalog'", RecyclerView.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.summaryView = Utils.findRequiredViewAsType(source, R.id.case_search_summary_view, "field 'summaryView'", LinearLayout.class);
    // summaryOutsideView is fetched with findRequiredView and no cast, so any View type at that id
    // is accepted.
    target.summaryOutsideView = Utils.findRequiredView(source, R.id.case_search_summary_outside, "field 'summaryOutsideView'");
    target.summaryCloseView = Utils.findRequiredViewAsType(source, R.id.case_search_summary_close, "field 'summaryCloseView'", ImageView.class);
    target.summaryContentView = Utils.findRequiredViewAsType(source, R.id.case_search_summary_content, "field 'summaryContentView'", TextView.class);
    target.summaryReplayView = Utils.findRequiredViewAsType(source, R.id.case_search_summary_replay, "field 'summaryReplayView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and clears the field before nulling the views, so any later
    // unbind call finds null and throws.
    WisdomCaseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so the activity must not
    // use these fields after unbind.
    target.drawerLayout = null;
    target.contentView = null;
    target.backView = null;
    target.ivSearch = null;
    target.ivFont = null;
    target.ivMenu = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.viewWeb = null;
    target.llShareLayout = null;
    target.llSummary = null;
    target.llSummaryImage = null;
    target.llSummaryVip = null;
    target.llSearchResultCollect = null;
    target.ivCollect = null;
    target.llShare = null;
    target.downloadView = null;
    target.navView = null;
    target.rcvCatalog = null;
    target.llNetworkError = null;
    target.tvRefresh = null;
    target.summaryView = null;
    target.summaryOutsideView = null;
    target.summaryCloseView = null;
    target.summaryContentView = null;
    target.summaryReplayView = null;
  }
}
