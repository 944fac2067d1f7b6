/*
 * Connects the case search screen to its layout, filling thirty-seven fields from ids. These cover
 * the header, tab bar, result list, bottom action bar, a pop-up filter window and a side panel of
 * filter fields. One constructor uses the activity's window decor view as the root, and the other
 * accepts any root. Every lookup is required and throws on a missing id, so the activity must have
 * set its content view before binding. unbind nulls the same thirty-seven fields and works only
 * once.
 */
package com.fenverex.headline.ui.question.activity;

import android.view.View;
import android.widget.EditText;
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

public class CaseAiSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which marks the bindings as cleared.
   */
  private CaseAiSearchActivity target;

  @UiThread
  public CaseAiSearchActivity_ViewBinding(CaseAiSearchActivity target) {
    // Using the decor view makes the lookups search the whole window, which works only after
    // setContentView has put the layout in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseAiSearchActivity_ViewBinding(CaseAiSearchActivity target, View source) {
    this.target = target;

    // The root id is cast to DrawerLayout, so the top view under this id must be a drawer or the
    // type check throws.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_root, "field 'rootView'", DrawerLayout.class);
    target.llMainShow = Utils.findRequiredViewAsType(source, R.id.ll_content_layout, "field 'llMainShow'", LinearLayout.class);
    // statusBar and windowOutView are taken as plain View with no type check, so any view class is
    // accepted at those ids.
    target.statusBar = Utils.findRequiredView(source, R.id.case_ai_search_bar, "field 'statusBar'");
    target.backView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_back, "field 'backView'", RelativeLayout.class);
    target.againView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_again, "field 'againView'", TextView.class);
    target.tabView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_tab_view, "field 'tabView'", LinearLayout.class);
    target.tabListView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_tab_list, "field 'tabListView'", RecyclerView.class);
    target.tabTextView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_tab_text, "field 'tabTextView'", TextView.class);
    target.numberView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_tab_number, "field 'numberView'", TextView.class);
    target.chooseView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_tab_choose, "field 'chooseView'", LinearLayout.class);
    // The main result list is an XRecyclerView, while the tab and window lists are plain
    // RecyclerViews; each id must match its declared class.
    target.dataListView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_list_data, "field 'dataListView'", XRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_list_empty, "field 'emptyView'", LinearLayout.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_tab_bottom, "field 'bottomView'", LinearLayout.class);
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_tab_cancel, "field 'cancelView'", TextView.class);
    // produceView is bound to the tab_again id, so search for that id when tracing this button in
    // the layout.
    target.produceView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_tab_again, "field 'produceView'", TextView.class);
    target.windowView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_window, "field 'windowView'", LinearLayout.class);
    target.windowListView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_window_list, "field 'windowListView'", RecyclerView.class);
    target.windowInputView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_window_input, "field 'windowInputView'", LinearLayout.class);
    target.windowStartView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_window_start, "field 'windowStartView'", EditText.class);
    target.windowEndView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_window_end, "field 'windowEndView'", EditText.class);
    target.windowCommitView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_window_commit, "field 'windowCommitView'", TextView.class);
    target.windowOutView = Utils.findRequiredView(source, R.id.case_ai_search_window_out, "field 'windowOutView'");
    // navView and the fields after it use ids without the case_ai_search prefix. They cover the
    // date range, refer type, reason, area, trial level, court level, document type, reset and
    // submit, and all of them must still exist in this window for binding to succeed.
    target.navView = Utils.findRequiredViewAsType(source, R.id.case_ai_search_nav, "field 'navView'", LinearLayout.class);
    target.startDateView = Utils.findRequiredViewAsType(source, R.id.et_release_start_date, "field 'startDateView'", EditText.class);
    target.endDateView = Utils.findRequiredViewAsType(source, R.id.et_release_end_date, "field 'endDateView'", EditText.class);
    // Four lists use NoSRecycleView: refer, area, trial level and document type. Their ids must
    // point at that widget class, not a plain RecyclerView, or the type check throws.
    target.referListView = Utils.findRequiredViewAsType(source, R.id.rcvReferType, "field 'referListView'", NoSRecycleView.class);
    target.reasonListView = Utils.findRequiredViewAsType(source, R.id.rcvReason, "field 'reasonListView'", RecyclerView.class);
    target.reasonAddView = Utils.findRequiredViewAsType(source, R.id.ll_case_add, "field 'reasonAddView'", LinearLayout.class);
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.tv_edit_area, "field 'areaTextView'", TextView.class);
    target.areaListView = Utils.findRequiredViewAsType(source, R.id.rcvArea, "field 'areaListView'", NoSRecycleView.class);
    target.levelTextView = Utils.findRequiredViewAsType(source, R.id.tv_edit_level, "field 'levelTextView'", TextView.class);
    target.levelListView = Utils.findRequiredViewAsType(source, R.id.rcvTrialLevel, "field 'levelListView'", NoSRecycleView.class);
    target.courtLevelListView = Utils.findRequiredViewAsType(source, R.id.rcvCourtLevel, "field 'courtLevelListView'", RecyclerView.class);
    target.courtLevelAddView = Utils.findRequiredViewAsType(source, R.id.ll_leave_add, "field 'courtLevelAddView'", LinearLayout.class);
    target.documentTypeListView = Utils.findRequiredViewAsType(source, R.id.rcvDocumentType, "field 'documentTypeListView'", NoSRecycleView.class);
    target.resetView = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'resetView'", TextView.class);
    target.submitView = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'submitView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseAiSearchActivity target = this.target;
    // The first unbind clears this.target before any view field, so a repeated call always throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.llMainShow = null;
    target.statusBar = null;
    target.backView = null;
    target.againView = null;
    target.tabView = null;
    target.tabListView = null;
    target.tabTextView = null;
    target.numberView = null;
    target.chooseView = null;
    target.dataListView = null;
    target.emptyView = null;
    target.bottomView = null;
    target.cancelView = null;
    target.produceView = null;
    target.windowView = null;
    target.windowListView = null;
    target.windowInputView = null;
    target.windowStartView = null;
    target.windowEndView = null;
    target.windowCommitView = null;
    target.windowOutView = null;
    target.navView = null;
    target.startDateView = null;
    target.endDateView = null;
    target.referListView = null;
    target.reasonListView = null;
    target.reasonAddView = null;
    target.areaTextView = null;
    target.areaListView = null;
    target.levelTextView = null;
    target.levelListView = null;
    target.courtLevelListView = null;
    target.courtLevelAddView = null;
    target.documentTypeListView = null;
    target.resetView = null;
    target.submitView = null;
  }
}
