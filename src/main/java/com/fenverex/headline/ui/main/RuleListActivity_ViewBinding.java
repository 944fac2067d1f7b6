/*
 * Binds thirty-three view fields of RuleListActivity to views found by id, and nulls all of them
 * again in unbind. The views cover a drawer root, a tab header, the main data list with its empty
 * view, a pop-up window with a list, start and end inputs, and a navigation panel with date
 * inputs, lists, add buttons and reset and submit buttons. Either constructor does every lookup at
 * once, so the activity's fields are set when it returns. unbind must be called only once.
 */
package com.fenverex.headline.ui.main;

import android.view.View;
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

public class RuleListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound. unbind sets it to null, and a repeated unbind checks
   * that.
   */
  private RuleListActivity target;

  /**
   * Convenience constructor that uses the activity's window decor view as the search root. The
   * activity's content view must already be set, or the required lookups below fail.
   */
  @UiThread
  public RuleListActivity_ViewBinding(RuleListActivity target) {
    // Searching from the decor view reaches every view in the window, including the drawer's
    // navigation panel, which the lookups below need.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuleListActivity_ViewBinding(RuleListActivity target, View source) {
    this.target = target;

    // The root must really be a DrawerLayout. A view of any other class at this id makes the
    // lookup throw an IllegalStateException naming rootView.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.law_ai_search_root, "field 'rootView'", DrawerLayout.class);
    target.llMainShow = Utils.findRequiredViewAsType(source, R.id.ll_content_layout, "field 'llMainShow'", LinearLayout.class);
    // statusBar is bound as a plain View with no type check, so any view class at this id is
    // accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.law_ai_search_bar, "field 'statusBar'");
    target.backView = Utils.findRequiredViewAsType(source, R.id.law_ai_search_back, "field 'backView'", RelativeLayout.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.law_ai_search_top_number, "field 'numberView'", TextView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.law_ai_search_tab_view, "field 'tabView'", LinearLayout.class);
    target.tabListView = Utils.findRequiredViewAsType(source, R.id.law_ai_search_tab_list, "field 'tabListView'", RecyclerView.class);
    target.tabTextView = Utils.findRequiredViewAsType(source, R.id.law_ai_search_tab_text, "field 'tabTextView'", TextView.class);
    target.chooseView = Utils.findRequiredViewAsType(source, R.id.law_ai_search_tab_choose, "field 'chooseView'", LinearLayout.class);
    // The main data list must be an XRecyclerView, the same list class the pop-up holders use.
    target.dataListView = Utils.findRequiredViewAsType(source, R.id.law_ai_search_list_data, "field 'dataListView'", XRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.law_ai_search_list_empty, "field 'emptyView'", LinearLayout.class);
    target.windowView = Utils.findRequiredViewAsType(source, R.id.law_ai_search_window, "field 'windowView'", LinearLayout.class);
    target.windowContentView = Utils.findRequiredViewAsType(source, R.id.law_ai_search_window_content, "field 'windowContentView'", LinearLayout.class);
    target.windowListView = Utils.findRequiredViewAsType(source, R.id.law_ai_search_window_list, "field 'windowListView'", RecyclerView.class);
    target.windowInputView = Utils.findRequiredViewAsType(source, R.id.law_ai_search_window_input, "field 'windowInputView'", LinearLayout.class);
    target.windowStartView = Utils.findRequiredViewAsType(source, R.id.law_ai_search_window_start, "field 'windowStartView'", TextView.class);
    target.windowEndView = Utils.findRequiredViewAsType(source, R.id.law_ai_search_window_end, "field 'windowEndView'", TextView.class);
    target.windowCommitView = Utils.findRequiredViewAsType(source, R.id.law_ai_search_window_commit, "field 'windowCommitView'", TextView.class);
    // windowOutView is also bound as a plain View, so this lookup only fails if the id is absent.
    target.windowOutView = Utils.findRequiredView(source, R.id.law_ai_search_window_out, "field 'windowOutView'");
    target.navView = Utils.findRequiredViewAsType(source, R.id.law_ai_search_nav, "field 'navView'", LinearLayout.class);
    // These four date fields are TextViews. The layout may use an EditText at these ids, since
    // EditText extends TextView.
    target.startDateView1 = Utils.findRequiredViewAsType(source, R.id.et_release_start_date, "field 'startDateView1'", TextView.class);
    target.endDateView1 = Utils.findRequiredViewAsType(source, R.id.et_release_end_date, "field 'endDateView1'", TextView.class);
    target.startDateView2 = Utils.findRequiredViewAsType(source, R.id.et_implementation_start_date, "field 'startDateView2'", TextView.class);
    target.endDateView2 = Utils.findRequiredViewAsType(source, R.id.et_implementation_end_date, "field 'endDateView2'", TextView.class);
    target.groupListView = Utils.findRequiredViewAsType(source, R.id.rcvIssuer, "field 'groupListView'", RecyclerView.class);
    target.addGroupView = Utils.findRequiredViewAsType(source, R.id.ll_issuer_add, "field 'addGroupView'", LinearLayout.class);
    // areaListView and workListView must be NoSRecycleView instances, while the other lists here
    // only need to be RecyclerView.
    target.areaListView = Utils.findRequiredViewAsType(source, R.id.rcvArea, "field 'areaListView'", NoSRecycleView.class);
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.tv_edit_area, "field 'areaTextView'", TextView.class);
    target.gradeListView = Utils.findRequiredViewAsType(source, R.id.rcvLevel, "field 'gradeListView'", RecyclerView.class);
    target.addGradeView = Utils.findRequiredViewAsType(source, R.id.ll_level_add, "field 'addGradeView'", LinearLayout.class);
    target.workListView = Utils.findRequiredViewAsType(source, R.id.rcvPrescription, "field 'workListView'", NoSRecycleView.class);
    target.resetView = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'resetView'", TextView.class);
    target.submitView = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'submitView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RuleListActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the thirty-three fields is nulled, so the activity no longer holds its views after
    // unbind.
    target.rootView = null;
    target.llMainShow = null;
    target.statusBar = null;
    target.backView = null;
    target.numberView = null;
    target.tabView = null;
    target.tabListView = null;
    target.tabTextView = null;
    target.chooseView = null;
    target.dataListView = null;
    target.emptyView = null;
    target.windowView = null;
    target.windowContentView = null;
    target.windowListView = null;
    target.windowInputView = null;
    target.windowStartView = null;
    target.windowEndView = null;
    target.windowCommitView = null;
    target.windowOutView = null;
    target.navView = null;
    target.startDateView1 = null;
    target.endDateView1 = null;
    target.startDateView2 = null;
    target.endDateView2 = null;
    target.groupListView = null;
    target.addGroupView = null;
    target.areaListView = null;
    target.areaTextView = null;
    target.gradeListView = null;
    target.addGradeView = null;
    target.workListView = null;
    target.resetView = null;
    target.submitView = null;
  }
}
