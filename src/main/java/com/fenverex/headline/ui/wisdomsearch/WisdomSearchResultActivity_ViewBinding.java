/*
 * Wires each view field of WisdomSearchResultActivity to its widget in the inflated layout, and
 * later releases those references. The constructor uses ButterKnife's Utils to look up every id
 * inside a source view and cast it to the field's declared type. If an id is missing or the widget
 * has another type, it fails with an exception that carries the "field '...'" text. The activity's
 * content must be in place before binding. After unbind, which may run only once, the activity's
 * view fields are null until a new binding is made.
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
import com.fenverex.headline.widget.NoSRecycleView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WisdomSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is kept only so unbind can reach its fields, and unbind sets it
   * to null to mark the binding as cleared.
   */
  private WisdomSearchResultActivity target;

  /**
   * This constructor searches the whole window: it passes the activity's decor view as the source,
   * so the lookups see every view attached to the window after setContentView.
   */
  @UiThread
  public WisdomSearchResultActivity_ViewBinding(WisdomSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WisdomSearchResultActivity_ViewBinding(WisdomSearchResultActivity target, View source) {
    // Stored before any lookup. If a later lookup throws, the constructor stops there and the
    // fields assigned so far stay set on the activity.
    this.target = target;

    // Each call searches source for the id and casts the result to the given class. One missing or
    // mistyped view throws and stops every binding after it.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.wisdom_common_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.wisdom_common_back, "field 'ivBack'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.wisdom_common_search_text, "field 'tvSearch'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.wisdom_common_search_delete, "field 'ivDelete'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.wisdom_common_title, "field 'tvTitle'", TextView.class);
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.wisdom_common_filter, "field 'llFilter'", LinearLayout.class);
    target.rvFilterCaseList = Utils.findRequiredViewAsType(source, R.id.wisdom_common_filter_list, "field 'rvFilterCaseList'", RecyclerView.class);
    target.tvFilterCaeEdit = Utils.findRequiredViewAsType(source, R.id.wisdom_common_filter_edit, "field 'tvFilterCaeEdit'", TextView.class);
    target.contentEmpty = Utils.findRequiredViewAsType(source, R.id.wisdom_common_content_empty, "field 'contentEmpty'", LinearLayout.class);
    target.rvContentList = Utils.findRequiredViewAsType(source, R.id.wisdom_common_content_list, "field 'rvContentList'", XRecyclerView.class);
    target.llFilterTab = Utils.findRequiredViewAsType(source, R.id.wisdom_common_tab_content, "field 'llFilterTab'", LinearLayout.class);
    target.llFilterTabEdit = Utils.findRequiredViewAsType(source, R.id.wisdom_common_tab_edit, "field 'llFilterTabEdit'", LinearLayout.class);
    target.llFilterTabStart = Utils.findRequiredViewAsType(source, R.id.wisdom_common_tab_edit_start, "field 'llFilterTabStart'", EditText.class);
    target.llFilterTabEnd = Utils.findRequiredViewAsType(source, R.id.wisdom_common_tab_edit_end, "field 'llFilterTabEnd'", EditText.class);
    target.llFilterTabList = Utils.findRequiredViewAsType(source, R.id.wisdom_common_tab_list, "field 'llFilterTabList'", RecyclerView.class);
    target.llFilterTabSure = Utils.findRequiredViewAsType(source, R.id.wisdom_common_tab_sure, "field 'llFilterTabSure'", TextView.class);
    // Bound without a type check because the field takes a plain View, so only the presence of the
    // id is required.
    target.llFilterTabOut = Utils.findRequiredView(source, R.id.wisdom_common_tab_out, "field 'llFilterTabOut'");
    target.llBottomFilter = Utils.findRequiredViewAsType(source, R.id.wisdom_common_bottom, "field 'llBottomFilter'", LinearLayout.class);
    target.ivBottomFilter = Utils.findRequiredViewAsType(source, R.id.wisdom_common_bottom_filter, "field 'ivBottomFilter'", ImageView.class);
    target.ivBottomToTop = Utils.findRequiredViewAsType(source, R.id.wisdom_common_bottom_top, "field 'ivBottomToTop'", ImageView.class);
    target.llRightDrawable = Utils.findRequiredViewAsType(source, R.id.wisdom_common_nav_view, "field 'llRightDrawable'", RelativeLayout.class);
    // Views with the menu_ prefix are found through the same source as the rest, so their layout
    // must sit in the view tree under source.
    target.tvDrawerTitle = Utils.findRequiredViewAsType(source, R.id.menu_wisdom_common_title, "field 'tvDrawerTitle'", TextView.class);
    target.etStartDate = Utils.findRequiredViewAsType(source, R.id.menu_wisdom_common_start_time, "field 'etStartDate'", EditText.class);
    target.etEndDate = Utils.findRequiredViewAsType(source, R.id.menu_wisdom_common_end_time, "field 'etEndDate'", EditText.class);
    target.tvEditArea = Utils.findRequiredViewAsType(source, R.id.menu_wisdom_common_area_edit, "field 'tvEditArea'", TextView.class);
    // rcvArea, rcvCase, rcvCompany and rcvFile are cast to NoSRecycleView, so the layout must
    // declare that widget class for these ids or the type check fails.
    target.rcvArea = Utils.findRequiredViewAsType(source, R.id.menu_wisdom_common_area_list, "field 'rcvArea'", NoSRecycleView.class);
    target.llCase = Utils.findRequiredViewAsType(source, R.id.menu_wisdom_common_case, "field 'llCase'", LinearLayout.class);
    target.tvEditCase = Utils.findRequiredViewAsType(source, R.id.menu_wisdom_common_case_edit, "field 'tvEditCase'", TextView.class);
    target.rcvCase = Utils.findRequiredViewAsType(source, R.id.menu_wisdom_common_case_list, "field 'rcvCase'", NoSRecycleView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.menu_wisdom_common_company_text, "field 'tvCompany'", TextView.class);
    target.rcvCompany = Utils.findRequiredViewAsType(source, R.id.menu_wisdom_common_company_list, "field 'rcvCompany'", NoSRecycleView.class);
    target.llFile = Utils.findRequiredViewAsType(source, R.id.menu_wisdom_common_file, "field 'llFile'", LinearLayout.class);
    target.rcvFile = Utils.findRequiredViewAsType(source, R.id.menu_wisdom_common_file_list, "field 'rcvFile'", NoSRecycleView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.menu_wisdom_common_bottom_reset, "field 'tvReset'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.menu_wisdom_common_bottom_sure, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the fields can still be cleared after this.target is nulled.
    WisdomSearchResultActivity target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the activity before the remaining
    // steps run.
    this.target = null;

    // Nulls, one for one, every field set in the constructor, so no widget stays reachable through
    // these references. Any field added to the constructor needs a matching line here.
    target.drawerLayout = null;
    target.ivBack = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.tvTitle = null;
    target.llFilter = null;
    target.rvFilterCaseList = null;
    target.tvFilterCaeEdit = null;
    target.contentEmpty = null;
    target.rvContentList = null;
    target.llFilterTab = null;
    target.llFilterTabEdit = null;
    target.llFilterTabStart = null;
    target.llFilterTabEnd = null;
    target.llFilterTabList = null;
    target.llFilterTabSure = null;
    target.llFilterTabOut = null;
    target.llBottomFilter = null;
    target.ivBottomFilter = null;
    target.ivBottomToTop = null;
    target.llRightDrawable = null;
    target.tvDrawerTitle = null;
    target.etStartDate = null;
    target.etEndDate = null;
    target.tvEditArea = null;
    target.rcvArea = null;
    target.llCase = null;
    target.tvEditCase = null;
    target.rcvCase = null;
    target.tvCompany = null;
    target.rcvCompany = null;
    target.llFile = null;
    target.rcvFile = null;
    target.tvReset = null;
    target.tvSubmit = null;
  }
}
