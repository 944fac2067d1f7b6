/*
 * Looks up every widget of the law detail screen by resource id and stores each one in the
 * activity's fields, then clears those fields again on unbind. The one-argument constructor passes
 * the window's decor view as the search root to the two-argument constructor, which performs all
 * the lookups. unbind() first clears its own reference to the activity, so a second call throws
 * instead of silently repeating, and then nulls each field. Binding must happen on the UI thread
 * after the activity's layout has been set, because every lookup below is required and fails if
 * its id is absent from the view tree.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.EditText;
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
import com.fenverex.headline.widget.NestedScrollWebView;

public class WisdomLawDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; non-null from construction until unbind(), and null afterwards, which is
   * how a repeated unbind is detected.
   */
  private WisdomLawDetailActivity target;

  @UiThread
  public WisdomLawDetailActivity_ViewBinding(WisdomLawDetailActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout,
    // including the drawer and its navigation panel, can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WisdomLawDetailActivity_ViewBinding(WisdomLawDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType searches source for the id and casts the result to the given
    // class; a missing view or one of another type raises an exception whose message carries the
    // quoted field description, so the layout must contain every id listed here with a compatible
    // widget type.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.law_detail_content_view, "field 'contentView'", LinearLayout.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.law_detail_back_view, "field 'backView'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.law_detail_search_view, "field 'ivSearch'", ImageView.class);
    target.ivFont = Utils.findRequiredViewAsType(source, R.id.law_detail_font_view, "field 'ivFont'", ImageView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.law_detail_menu_view, "field 'ivMenu'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.law_detail_title_view, "field 'tvTitle'", TextView.class);
    target.viewWeb = Utils.findRequiredViewAsType(source, R.id.law_detail_view_web, "field 'viewWeb'", NestedScrollWebView.class);
    target.llShareLayout = Utils.findRequiredViewAsType(source, R.id.ll_share_layout, "field 'llShareLayout'", LinearLayout.class);
    target.rlBottomShow = Utils.findRequiredViewAsType(source, R.id.rl_bottom_show, "field 'rlBottomShow'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llSearchResultCollect = Utils.findRequiredViewAsType(source, R.id.ll_search_result_collect, "field 'llSearchResultCollect'", LinearLayout.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvSearchResultCollect = Utils.findRequiredViewAsType(source, R.id.tv_search_result_collect, "field 'tvSearchResultCollect'", TextView.class);
    // Cast to LinearLayout, so the element with id tv_share must be a LinearLayout or a subclass
    // despite its prefix.
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", LinearLayout.class);
    target.downloadView = Utils.findRequiredViewAsType(source, R.id.ll_search_result_download, "field 'downloadView'", LinearLayout.class);
    target.rlHeadSearch = Utils.findRequiredViewAsType(source, R.id.rl_head_search, "field 'rlHeadSearch'", RelativeLayout.class);
    target.backBtn2 = Utils.findRequiredViewAsType(source, R.id.backBtn2, "field 'backBtn2'", ImageView.class);
    target.tvCancelSearch = Utils.findRequiredViewAsType(source, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
    target.tvSearchMain = Utils.findRequiredViewAsType(source, R.id.tv_search_main, "field 'tvSearchMain'", EditText.class);
    target.ivDeleteInput = Utils.findRequiredViewAsType(source, R.id.iv_delete_input, "field 'ivDeleteInput'", ImageView.class);
    // findRequiredView returns a plain View with no cast, so any widget type is accepted for this
    // id.
    target.viewStationKeyBoard = Utils.findRequiredView(source, R.id.view_station_keyboard, "field 'viewStationKeyBoard'");
    target.llSearchBtn = Utils.findRequiredViewAsType(source, R.id.ll_search_btn, "field 'llSearchBtn'", LinearLayout.class);
    target.ivPreviousBtn = Utils.findRequiredViewAsType(source, R.id.iv_previous_btn, "field 'ivPreviousBtn'", ImageView.class);
    target.ivNextBtn = Utils.findRequiredViewAsType(source, R.id.iv_next_btn, "field 'ivNextBtn'", ImageView.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", LinearLayout.class);
    target.rcvCatalog = Utils.findRequiredViewAsType(source, R.id.rcv_catalog, "field 'rcvCatalog'", RecyclerView.class);
    target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before this.target is cleared so the activity's fields can still be
    // reached below.
    WisdomLawDetailActivity target = this.target;
    // Guards against unbinding twice; the first call leaves this.target null, so the second call
    // always lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its view tree; code in the activity
    // must not use these fields after unbinding or it will hit null.
    target.drawerLayout = null;
    target.contentView = null;
    target.backView = null;
    target.ivSearch = null;
    target.ivFont = null;
    target.ivMenu = null;
    target.tvTitle = null;
    target.viewWeb = null;
    target.llShareLayout = null;
    target.rlBottomShow = null;
    target.tvSearch = null;
    target.llSearchResultCollect = null;
    target.ivCollect = null;
    target.tvSearchResultCollect = null;
    target.tvShare = null;
    target.downloadView = null;
    target.rlHeadSearch = null;
    target.backBtn2 = null;
    target.tvCancelSearch = null;
    target.tvSearchMain = null;
    target.ivDeleteInput = null;
    target.viewStationKeyBoard = null;
    target.llSearchBtn = null;
    target.ivPreviousBtn = null;
    target.ivNextBtn = null;
    target.navView = null;
    target.rcvCatalog = null;
    target.llNetworkError = null;
    target.tvRefresh = null;
  }
}
