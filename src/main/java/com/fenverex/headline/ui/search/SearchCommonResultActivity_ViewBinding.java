/*
 * Finds the search result screen's views by id, stores them in the activity's fields, and clears
 * them on unbind. The views include a search bar, a filter row with a list, the result list with
 * its empty state, a bottom bar, a tab panel with two text inputs, and a drawer with date inputs,
 * several lists and reset and submit controls. Every lookup must succeed for construction to
 * finish, and unbind works only once.
 */
package com.fenverex.headline.ui.search;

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
import com.fenverex.headline.widget.NoSRecycleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchCommonResultActivity_ViewBinding implements Unbinder {
  private SearchCommonResultActivity target;

  /**
   * This convenience constructor uses the window's decor view as the search root, so ids resolve
   * across the whole window. The activity's content view must already be set, or the lookups fail.
   */
  @UiThread
  public SearchCommonResultActivity_ViewBinding(SearchCommonResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCommonResultActivity_ViewBinding(SearchCommonResultActivity target, View source) {
    // target is stored first so that unbind can later reach the activity whose fields it clears.
    this.target = target;

    // Top of the screen: the DrawerLayout root, the back icon, the search text, its delete icon
    // and the title. Each call throws IllegalStateException, quoting the field name, if the id is
    // missing or the view's class differs from the one requested.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.search_common_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.search_common_back, "field 'ivBack'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.search_common_search_text, "field 'tvSearch'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.search_common_search_delete, "field 'ivDelete'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.search_common_title, "field 'tvTitle'", TextView.class);
    // Filter row: a RelativeLayout block with its text and delete icon, then a LinearLayout
    // holding a RecyclerView and an edit text.
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.search_common_filter, "field 'llFilter'", LinearLayout.class);
    target.rlFilterLaw = Utils.findRequiredViewAsType(source, R.id.search_common_filter_law, "field 'rlFilterLaw'", RelativeLayout.class);
    target.tvFilterLawText = Utils.findRequiredViewAsType(source, R.id.search_common_filter_law_text, "field 'tvFilterLawText'", TextView.class);
    target.ivFilterLawDel = Utils.findRequiredViewAsType(source, R.id.search_common_filter_law_text_del, "field 'ivFilterLawDel'", ImageView.class);
    target.llFilterCase = Utils.findRequiredViewAsType(source, R.id.search_common_case, "field 'llFilterCase'", LinearLayout.class);
    target.rvFilterCaseList = Utils.findRequiredViewAsType(source, R.id.search_common_case_list, "field 'rvFilterCaseList'", RecyclerView.class);
    target.tvFilterCaeEdit = Utils.findRequiredViewAsType(source, R.id.search_common_case_edit, "field 'tvFilterCaeEdit'", TextView.class);
    // The empty-state layout and the result list, which is requested as the library's
    // XRecyclerView class, so a plain RecyclerView under that id fails the cast check.
    target.contentEmpty = Utils.findRequiredViewAsType(source, R.id.search_common_content_empty, "field 'contentEmpty'", LinearLayout.class);
    target.rvContentList = Utils.findRequiredViewAsType(source, R.id.search_common_content_list, "field 'rvContentList'", XRecyclerView.class);
    // Bottom bar: a LinearLayout with two icons.
    target.llBottomFilter = Utils.findRequiredViewAsType(source, R.id.search_common_bottom, "field 'llBottomFilter'", LinearLayout.class);
    target.ivBottomFilter = Utils.findRequiredViewAsType(source, R.id.search_common_bottom_filter, "field 'ivBottomFilter'", ImageView.class);
    target.ivBottomToTop = Utils.findRequiredViewAsType(source, R.id.search_common_bottom_top, "field 'ivBottomToTop'", ImageView.class);
    // Tab panel: a container, an edit area, two EditText inputs despite their ll prefix, a list
    // and a confirm text.
    target.llFilterTab = Utils.findRequiredViewAsType(source, R.id.search_common_tab_content, "field 'llFilterTab'", LinearLayout.class);
    target.llFilterTabEdit = Utils.findRequiredViewAsType(source, R.id.search_common_tab_edit, "field 'llFilterTabEdit'", LinearLayout.class);
    target.llFilterTabStart = Utils.findRequiredViewAsType(source, R.id.search_common_tab_edit_start, "field 'llFilterTabStart'", EditText.class);
    target.llFilterTabEnd = Utils.findRequiredViewAsType(source, R.id.search_common_tab_edit_end, "field 'llFilterTabEnd'", EditText.class);
    target.llFilterTabList = Utils.findRequiredViewAsType(source, R.id.search_common_tab_list, "field 'llFilterTabList'", RecyclerView.class);
    target.llFilterTabSure = Utils.findRequiredViewAsType(source, R.id.search_common_tab_sure, "field 'llFilterTabSure'", TextView.class);
    // findRequiredView takes no class, so this field is a plain View and any view class under the
    // id passes.
    target.llFilterTabOut = Utils.findRequiredView(source, R.id.search_common_tab_out, "field 'llFilterTabOut'");
    // Drawer content: a RelativeLayout with a title, NoSRecycleView lists, a LinearLayout, two
    // EditText date inputs, an edit text, and reset and submit texts. Each is looked up from the
    // same source, so the drawer must be part of that view tree.
    target.llRightDrawable = Utils.findRequiredViewAsType(source, R.id.search_common_nav_view, "field 'llRightDrawable'", RelativeLayout.class);
    target.tvDrawerTitle = Utils.findRequiredViewAsType(source, R.id.menu_search_common_title, "field 'tvDrawerTitle'", TextView.class);
    target.rcvShangbiao = Utils.findRequiredViewAsType(source, R.id.menu_search_common_list, "field 'rcvShangbiao'", NoSRecycleView.class);
    target.llZhuanli = Utils.findRequiredViewAsType(source, R.id.menu_search_common_content, "field 'llZhuanli'", LinearLayout.class);
    target.etStartDate = Utils.findRequiredViewAsType(source, R.id.menu_search_common_start_time, "field 'etStartDate'", EditText.class);
    target.etEndDate = Utils.findRequiredViewAsType(source, R.id.menu_search_common_end_time, "field 'etEndDate'", EditText.class);
    target.tvEditArea = Utils.findRequiredViewAsType(source, R.id.menu_search_common_edit, "field 'tvEditArea'", TextView.class);
    target.rcvArea = Utils.findRequiredViewAsType(source, R.id.menu_search_common_area_list, "field 'rcvArea'", NoSRecycleView.class);
    target.rcvType = Utils.findRequiredViewAsType(source, R.id.menu_search_common_type_list, "field 'rcvType'", NoSRecycleView.class);
    target.rcvIpc = Utils.findRequiredViewAsType(source, R.id.menu_search_common_ipc_list, "field 'rcvIpc'", NoSRecycleView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.menu_search_common_bottom_reset, "field 'tvReset'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.menu_search_common_bottom_sure, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local so its fields can still be cleared after the instance field is
    // nulled.
    SearchCommonResultActivity target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the activity keeps no view
    // references afterwards. Reading any of these fields after unbind gives null.
    target.drawerLayout = null;
    target.ivBack = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.tvTitle = null;
    target.llFilter = null;
    target.rlFilterLaw = null;
    target.tvFilterLawText = null;
    target.ivFilterLawDel = null;
    target.llFilterCase = null;
    target.rvFilterCaseList = null;
    target.tvFilterCaeEdit = null;
    target.contentEmpty = null;
    target.rvContentList = null;
    target.llBottomFilter = null;
    target.ivBottomFilter = null;
    target.ivBottomToTop = null;
    target.llFilterTab = null;
    target.llFilterTabEdit = null;
    target.llFilterTabStart = null;
    target.llFilterTabEnd = null;
    target.llFilterTabList = null;
    target.llFilterTabSure = null;
    target.llFilterTabOut = null;
    target.llRightDrawable = null;
    target.tvDrawerTitle = null;
    target.rcvShangbiao = null;
    target.llZhuanli = null;
    target.etStartDate = null;
    target.etEndDate = null;
    target.tvEditArea = null;
    target.rcvArea = null;
    target.rcvType = null;
    target.rcvIpc = null;
    target.tvReset = null;
    target.tvSubmit = null;
  }
}
