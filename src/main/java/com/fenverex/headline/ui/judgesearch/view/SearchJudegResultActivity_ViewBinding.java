/*
 * Connects a SearchJudegResultActivity to its inflated layout. The constructors find each required
 * view by id, store it in the activity's fields, and attach click listeners to the filter labels,
 * delete icons and edit labels. unbind later undoes all of it. Every view that gets a listener is
 * also kept in one of this object's view7f fields, because the listener must be removed from that
 * same view at unbind time. Case-side filters, lawfirm filters and the case edit label report
 * clicks to the activity's onViewClicked; law-side filters and the law edit label report to
 * onViewClickedLaw. Construct on the UI thread after the layout is attached, and call unbind at
 * most once, since a second call throws.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.MyRoundLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object and calls unbind when the
 * activity's views are being discarded. The object holds state only between construction and that
 * call.
 */
public class SearchJudegResultActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor before any lookup and cleared first in unbind. A null value here means
   * the bindings are already cleared, and unbind uses that to reject a second call.
   */
  private SearchJudegResultActivity target;

  /**
   * Each View field in this run holds one view that received a click listener in the constructor.
   * It is kept only so unbind can call setOnClickListener(null) on that exact view. Views bound
   * without a listener get no field here. Each field is filled from the shared local variable view
   * right after its lookup and cast.
   */
  private View view7f090e2a;

  private View view7f090e2c;

  private View view7f090e27;

  private View view7f090e2e;

  private View view7f090e31;

  private View view7f090e29;

  private View view7f090e3b;

  private View view7f090e33;

  private View view7f090e34;

  private View view7f090e35;

  private View view7f090e32;

  private View view7f090e36;

  private View view7f090e37;

  private View view7f090e39;

  private View view7f0906b2;

  private View view7f0906a3;

  private View view7f0906a6;

  private View view7f0906a0;

  private View view7f0906a8;

  private View view7f0906ab;

  private View view7f0906a2;

  private View view7f0906b4;

  private View view7f090de7;

  private View view7f0906ad;

  private View view7f0906ae;

  private View view7f0906af;

  private View view7f0906ac;

  private View view7f0906b0;

  private View view7f0906b1;

  private View view7f090e53;

  private View view7f0906b3;

  private View view7f090e2d;

  private View view7f0906a7;

  private View view7f0906a5;

  /**
   * Convenience constructor for an activity: the search root is the window's decor view. The
   * activity's content must already be set, or the first required lookup throws
   * IllegalStateException naming the missing field.
   */
  @UiThread
  public SearchJudegResultActivity_ViewBinding(SearchJudegResultActivity target) {
    // Delegating keeps all lookup and listener code in one constructor, so binding from the
    // activity and binding against any other root behave the same.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. target is final because every anonymous listener below
   * captures it, and those listeners keep the activity reachable from the views until unbind
   * removes them. Every lookup is required: Utils throws IllegalStateException when an id is
   * absent under source or the view is not of the requested class, using the quoted text in its
   * message. A layout change that drops or retypes any of these ids therefore fails here rather
   * than later as a null field.
   */
  @UiThread
  public SearchJudegResultActivity_ViewBinding(final SearchJudegResultActivity target, View source) {
    // Assigned before the lookups. If one of them throws, the activity fields already assigned
    // stay set, and no binder is returned to unbind them.
    this.target = target;

    // Scratch variable reused for every clickable view. Each one is found untyped, cast into its
    // activity field, saved into its own view7f field and given a listener, in that order. The
    // next lookup then overwrites the variable, so the save must happen first.
    View view;
    // The id and the field name differ here (tv_head_type_point feeds title), so searching the
    // layout by field name will not find this view.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_head_type_point, "field 'title'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.ivDeleteInput = Utils.findRequiredViewAsType(source, R.id.iv_delete_input, "field 'ivDeleteInput'", ImageView.class);
    target.tvCancelSearch = Utils.findRequiredViewAsType(source, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", LinearLayout.class);
    // The layout must declare the AndroidX DrawerLayout class, or a subclass of it, at
    // drawer_layout, or the type check throws.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.llMainShow = Utils.findRequiredViewAsType(source, R.id.ll_main_show, "field 'llMainShow'", RelativeLayout.class);
    target.llTitleBtnShow = Utils.findRequiredViewAsType(source, R.id.ll_title_btn_show, "field 'llTitleBtnShow'", LinearLayout.class);
    target.llSearchInfoShow = Utils.findRequiredViewAsType(source, R.id.ll_search_info_show, "field 'llSearchInfoShow'", LinearLayout.class);
    // Bound as a plain View with no type check, so any widget class at view_select_line is
    // accepted.
    target.viewSelectLine = Utils.findRequiredView(source, R.id.view_select_line, "field 'viewSelectLine'");
    // The description names both the field and the handler, so a missing id is reported in terms
    // of both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_filter_case_date, "field 'tvFilterCaseDate' and method 'onViewClicked'");
    // castView checks the view already found against TextView instead of searching again. The id
    // is passed only for the error message.
    target.tvFilterCaseDate = Utils.castView(view, R.id.tv_filter_case_date, "field 'tvFilterCaseDate'", TextView.class);
    view7f090e2a = view;
    // ButterKnife's DebouncingOnClickListener forwards a click to doClick only while its shared
    // enabled flag is set. It clears the flag on each accepted click and restores it with a post
    // to the main thread. A rapid double tap on this view, or on any other debounced view,
    // therefore reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself. The single onViewClicked handler receives all nineteen
        // of its sources this way and can tell them apart by the view it is given.
        target.onViewClicked(p0);
      }
    });
    // The RelativeLayout around each filter label is bound without a listener. Taps on the
    // container outside the label reach neither handler through this class.
    target.llFilterCaseDate = Utils.findRequiredViewAsType(source, R.id.ll_filter_case_date, "field 'llFilterCaseDate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_case_reason, "field 'tvFilterCaseReason' and method 'onViewClicked'");
    target.tvFilterCaseReason = Utils.castView(view, R.id.tv_filter_case_reason, "field 'tvFilterCaseReason'", TextView.class);
    view7f090e2c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterCaseReason = Utils.findRequiredViewAsType(source, R.id.ll_filter_case_reason, "field 'llFilterCaseReason'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_case_area, "field 'tvFilterCaseArea' and method 'onViewClicked'");
    target.tvFilterCaseArea = Utils.castView(view, R.id.tv_filter_case_area, "field 'tvFilterCaseArea'", TextView.class);
    view7f090e27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterCaseArea = Utils.findRequiredViewAsType(source, R.id.ll_filter_case_area, "field 'llFilterCaseArea'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_case_triallevel, "field 'tvFilterCaseTriallevel' and method 'onViewClicked'");
    target.tvFilterCaseTriallevel = Utils.castView(view, R.id.tv_filter_case_triallevel, "field 'tvFilterCaseTriallevel'", TextView.class);
    view7f090e2e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterCaseTriallevel = Utils.findRequiredViewAsType(source, R.id.ll_filter_case_triallevel, "field 'llFilterCaseTriallevel'", RelativeLayout.class);
    // Id tv_filter_judge_workyear feeds the field tvFilterJudgeWorkyeartype. The extra "type"
    // appears only in the Java names, here and on the matching container and delete icon.
    view = Utils.findRequiredView(source, R.id.tv_filter_judge_workyear, "field 'tvFilterJudgeWorkyeartype' and method 'onViewClicked'");
    target.tvFilterJudgeWorkyeartype = Utils.castView(view, R.id.tv_filter_judge_workyear, "field 'tvFilterJudgeWorkyeartype'", TextView.class);
    view7f090e31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterJudgeWorkyeartype = Utils.findRequiredViewAsType(source, R.id.ll_filter_judge_workyear, "field 'llFilterJudgeWorkyeartype'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_case_courtlevel, "field 'tvFilterCaseCourtlevel' and method 'onViewClicked'");
    target.tvFilterCaseCourtlevel = Utils.castView(view, R.id.tv_filter_case_courtlevel, "field 'tvFilterCaseCourtlevel'", TextView.class);
    view7f090e29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterCaseCourtlevel = Utils.findRequiredViewAsType(source, R.id.ll_filter_case_courtlevel, "field 'llFilterCaseCourtlevel'", RelativeLayout.class);
    // Horizontal scroller for the case filter row. It is bound for the activity's use only, with
    // no listener.
    target.svFilterCase = Utils.findRequiredViewAsType(source, R.id.sv_filter_case, "field 'svFilterCase'", HorizontalScrollView.class);
    target.rlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'rlFilterLayout'", RelativeLayout.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
    // Although it is bound after the case row's containers, this lawfirm-year label still reports
    // to onViewClicked, not onViewClickedLaw.
    view = Utils.findRequiredView(source, R.id.tv_filter_lawfirm_year, "field 'tvFilterLawfirmYear' and method 'onViewClicked'");
    target.tvFilterLawfirmYear = Utils.castView(view, R.id.tv_filter_lawfirm_year, "field 'tvFilterLawfirmYear'", TextView.class);
    view7f090e3b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterLawfirmYear = Utils.findRequiredViewAsType(source, R.id.ll_filter_lawfirm_year, "field 'llFilterLawfirmYear'", RelativeLayout.class);
    target.llFilterDetailShow = Utils.findRequiredViewAsType(source, R.id.ll_filter_detail_show, "field 'llFilterDetailShow'", LinearLayout.class);
    target.llFilterShowInfo = Utils.findRequiredViewAsType(source, R.id.ll_filter_show_info, "field 'llFilterShowInfo'", LinearLayout.class);
    // From here through the law sort delete icon, each clickable reports to onViewClickedLaw. This
    // keeps the law filter row's clicks in a separate handler from the case filters.
    view = Utils.findRequiredView(source, R.id.tv_filter_law_date_rease, "field 'tvFilterLawDateRease' and method 'onViewClickedLaw'");
    target.tvFilterLawDateRease = Utils.castView(view, R.id.tv_filter_law_date_rease, "field 'tvFilterLawDateRease'", TextView.class);
    view7f090e33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same pattern as onViewClicked: the clicked view is passed on unchanged, so
        // onViewClickedLaw receives each of its fifteen sources through this one parameter.
        target.onViewClickedLaw(p0);
      }
    });
    target.llFilterLawDateRease = Utils.findRequiredViewAsType(source, R.id.ll_filter_law_date_rease, "field 'llFilterLawDateRease'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_law_implementation, "field 'tvFilterLawImplementation' and method 'onViewClickedLaw'");
    target.tvFilterLawImplementation = Utils.castView(view, R.id.tv_filter_law_implementation, "field 'tvFilterLawImplementation'", TextView.class);
    view7f090e34 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    target.llFilterLawImplementation = Utils.findRequiredViewAsType(source, R.id.ll_filter_law_implementation, "field 'llFilterLawImplementation'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_law_issuer, "field 'tvFilterLawIssuer' and method 'onViewClickedLaw'");
    target.tvFilterLawIssuer = Utils.castView(view, R.id.tv_filter_law_issuer, "field 'tvFilterLawIssuer'", TextView.class);
    view7f090e35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    target.llFilterLawIssuer = Utils.findRequiredViewAsType(source, R.id.ll_filter_law_issuer, "field 'llFilterLawIssuer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_law_area, "field 'tvFilterLawArea' and method 'onViewClickedLaw'");
    target.tvFilterLawArea = Utils.castView(view, R.id.tv_filter_law_area, "field 'tvFilterLawArea'", TextView.class);
    view7f090e32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    target.llFilterLawArea = Utils.findRequiredViewAsType(source, R.id.ll_filter_law_area, "field 'llFilterLawArea'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_law_level, "field 'tvFilterLawLevel' and method 'onViewClickedLaw'");
    target.tvFilterLawLevel = Utils.castView(view, R.id.tv_filter_law_level, "field 'tvFilterLawLevel'", TextView.class);
    view7f090e36 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    target.llFilterLawLevel = Utils.findRequiredViewAsType(source, R.id.ll_filter_law_level, "field 'llFilterLawLevel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_law_prescription, "field 'tvFilterLawPrescription' and method 'onViewClickedLaw'");
    target.tvFilterLawPrescription = Utils.castView(view, R.id.tv_filter_law_prescription, "field 'tvFilterLawPrescription'", TextView.class);
    view7f090e37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    target.llFilterLawPrescription = Utils.findRequiredViewAsType(source, R.id.ll_filter_law_prescription, "field 'llFilterLawPrescription'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_law_sort, "field 'tvFilterLawSort' and method 'onViewClickedLaw'");
    target.tvFilterLawSort = Utils.castView(view, R.id.tv_filter_law_sort, "field 'tvFilterLawSort'", TextView.class);
    view7f090e39 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    target.llFilterLawSort = Utils.findRequiredViewAsType(source, R.id.ll_filter_law_sort, "field 'llFilterLawSort'", RelativeLayout.class);
    // Id iv_filter_law_sort_del feeds ivFilterLawSortReaseDel; the "Rease" part exists only in the
    // field name. This icon is the only delete icon bound in the middle of the label sequence
    // rather than in the later block of icons.
    view = Utils.findRequiredView(source, R.id.iv_filter_law_sort_del, "field 'ivFilterLawSortReaseDel' and method 'onViewClickedLaw'");
    target.ivFilterLawSortReaseDel = Utils.castView(view, R.id.iv_filter_law_sort_del, "field 'ivFilterLawSortReaseDel'", ImageView.class);
    view7f0906b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    target.svFilterLaw = Utils.findRequiredViewAsType(source, R.id.sv_filter_law, "field 'svFilterLaw'", HorizontalScrollView.class);
    target.llFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'llFilterLayout'", LinearLayout.class);
    // MyRoundLayout is an app widget class. The type check means the layout must declare that
    // class, or a subclass, at ml_line_round.
    target.mlLineRound = Utils.findRequiredViewAsType(source, R.id.ml_line_round, "field 'mlLineRound'", MyRoundLayout.class);
    target.viewZhanwei = Utils.findRequiredViewAsType(source, R.id.view_zhanwei, "field 'viewZhanwei'", LinearLayout.class);
    // The case filters' delete icons are bound here, after both filter rows, but they still report
    // to onViewClicked. Each icon is a separate view from its label, so the handler receives the
    // icon, not the label, as the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_filter_case_date_del, "field 'ivFilterCaseDateDel' and method 'onViewClicked'");
    target.ivFilterCaseDateDel = Utils.castView(view, R.id.iv_filter_case_date_del, "field 'ivFilterCaseDateDel'", ImageView.class);
    view7f0906a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_case_reason_del, "field 'ivFilterCaseReasonDel' and method 'onViewClicked'");
    target.ivFilterCaseReasonDel = Utils.castView(view, R.id.iv_filter_case_reason_del, "field 'ivFilterCaseReasonDel'", ImageView.class);
    view7f0906a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_case_area_del, "field 'ivFilterCaseAreaDel' and method 'onViewClicked'");
    target.ivFilterCaseAreaDel = Utils.castView(view, R.id.iv_filter_case_area_del, "field 'ivFilterCaseAreaDel'", ImageView.class);
    view7f0906a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_case_triallevel_del, "field 'ivFilterCaseTriallevelDel' and method 'onViewClicked'");
    target.ivFilterCaseTriallevelDel = Utils.castView(view, R.id.iv_filter_case_triallevel_del, "field 'ivFilterCaseTriallevelDel'", ImageView.class);
    view7f0906a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_judge_workyear_del, "field 'ivFilterJudgeWorkyeartypeDel' and method 'onViewClicked'");
    target.ivFilterJudgeWorkyeartypeDel = Utils.castView(view, R.id.iv_filter_judge_workyear_del, "field 'ivFilterJudgeWorkyeartypeDel'", ImageView.class);
    view7f0906ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_case_courtlevel_del, "field 'ivFilterCaseCourtlevelDel' and method 'onViewClicked'");
    target.ivFilterCaseCourtlevelDel = Utils.castView(view, R.id.iv_filter_case_courtlevel_del, "field 'ivFilterCaseCourtlevelDel'", ImageView.class);
    view7f0906a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_lawfirm_year_del, "field 'ivFilterLawfirmYearDel' and method 'onViewClicked'");
    target.ivFilterLawfirmYearDel = Utils.castView(view, R.id.iv_filter_lawfirm_year_del, "field 'ivFilterLawfirmYearDel'", ImageView.class);
    view7f0906b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The case edit label joins onViewClicked's sources. The matching law edit label further down
    // reports to onViewClickedLaw instead.
    view = Utils.findRequiredView(source, R.id.tv_case_filter_edit, "field 'tvCaseFilterEdit' and method 'onViewClicked'");
    target.tvCaseFilterEdit = Utils.castView(view, R.id.tv_case_filter_edit, "field 'tvCaseFilterEdit'", TextView.class);
    view7f090de7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterCase = Utils.findRequiredViewAsType(source, R.id.ll_filter_case, "field 'llFilterCase'", LinearLayout.class);
    // The law filters' delete icons report to onViewClickedLaw, the same handler as their labels
    // above.
    view = Utils.findRequiredView(source, R.id.iv_filter_law_date_rease_del, "field 'ivFilterLawDateReaseDel' and method 'onViewClickedLaw'");
    target.ivFilterLawDateReaseDel = Utils.castView(view, R.id.iv_filter_law_date_rease_del, "field 'ivFilterLawDateReaseDel'", ImageView.class);
    view7f0906ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_law_implementation_del, "field 'ivFilterLawImplementationDel' and method 'onViewClickedLaw'");
    target.ivFilterLawImplementationDel = Utils.castView(view, R.id.iv_filter_law_implementation_del, "field 'ivFilterLawImplementationDel'", ImageView.class);
    view7f0906ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_law_issuer_del, "field 'ivFilterLawIssuerDel' and method 'onViewClickedLaw'");
    target.ivFilterLawIssuerDel = Utils.castView(view, R.id.iv_filter_law_issuer_del, "field 'ivFilterLawIssuerDel'", ImageView.class);
    view7f0906af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_law_area_del, "field 'ivFilterLawAreaDel' and method 'onViewClickedLaw'");
    target.ivFilterLawAreaDel = Utils.castView(view, R.id.iv_filter_law_area_del, "field 'ivFilterLawAreaDel'", ImageView.class);
    view7f0906ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_law_level_del, "field 'ivFilterLawLevelDel' and method 'onViewClickedLaw'");
    target.ivFilterLawLevelDel = Utils.castView(view, R.id.iv_filter_law_level_del, "field 'ivFilterLawLevelDel'", ImageView.class);
    view7f0906b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_law_prescription_del, "field 'ivFilterLawPrescriptionDel' and method 'onViewClickedLaw'");
    target.ivFilterLawPrescriptionDel = Utils.castView(view, R.id.iv_filter_law_prescription_del, "field 'ivFilterLawPrescriptionDel'", ImageView.class);
    view7f0906b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    // With this one, onViewClickedLaw has all fifteen of its sources. Every listener bound after
    // this point reports to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_law_filter_edit, "field 'tvLawFilterEdit' and method 'onViewClickedLaw'");
    target.tvLawFilterEdit = Utils.castView(view, R.id.tv_law_filter_edit, "field 'tvLawFilterEdit'", TextView.class);
    view7f090e53 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    target.llFilterLaw = Utils.findRequiredViewAsType(source, R.id.ll_filter_law, "field 'llFilterLaw'", LinearLayout.class);
    // Unlike most filter labels, the lawfirm label is bound without a listener. Only its delete
    // icon below is clickable through this class, and it reports to onViewClicked.
    target.tvFilterLawfirm = Utils.findRequiredViewAsType(source, R.id.tv_filter_lawfirm, "field 'tvFilterLawfirm'", TextView.class);
    target.llFilterLawfirm = Utils.findRequiredViewAsType(source, R.id.ll_filter_lawfirm, "field 'llFilterLawfirm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_filter_lawfirm_del, "field 'ivFilterLawfirmDel' and method 'onViewClicked'");
    target.ivFilterLawfirmDel = Utils.castView(view, R.id.iv_filter_lawfirm_del, "field 'ivFilterLawfirmDel'", ImageView.class);
    view7f0906b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refer-type label and its icon are the last case-filter clickables bound, and they report
    // to onViewClicked like the rest of the case row.
    view = Utils.findRequiredView(source, R.id.tv_filter_case_refertype, "field 'tvFilterCaseRefertype' and method 'onViewClicked'");
    target.tvFilterCaseRefertype = Utils.castView(view, R.id.tv_filter_case_refertype, "field 'tvFilterCaseRefertype'", TextView.class);
    view7f090e2d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterCaseRefertype = Utils.findRequiredViewAsType(source, R.id.ll_filter_case_refertype, "field 'llFilterCaseRefertype'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_filter_case_refertype_del, "field 'ivFilterCaseReferTypeDel' and method 'onViewClicked'");
    target.ivFilterCaseReferTypeDel = Utils.castView(view, R.id.iv_filter_case_refertype_del, "field 'ivFilterCaseReferTypeDel'", ImageView.class);
    view7f0906a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterCaseLawRefer = Utils.findRequiredViewAsType(source, R.id.ll_filter_case_law_refer, "field 'llFilterCaseLawRefer'", RelativeLayout.class);
    // Id tv_filter_law_refer feeds tvFilterCaseLawRefer, so the id and the field name disagree on
    // the "case" part. Like the lawfirm label, it gets no listener; only its delete icon is
    // clickable through this class.
    target.tvFilterCaseLawRefer = Utils.findRequiredViewAsType(source, R.id.tv_filter_law_refer, "field 'tvFilterCaseLawRefer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter_case_law_refer_del, "field 'ivFilterCaseLawReferDel' and method 'onViewClicked'");
    target.ivFilterCaseLawReferDel = Utils.castView(view, R.id.iv_filter_case_law_refer_del, "field 'ivFilterCaseLawReferDel'", ImageView.class);
    view7f0906a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Last listener bound. After construction, each of the thirty-four view7f fields is
        // non-null, which the unconditional calls in unbind rely on.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are nulled
    // through this reference.
    SearchJudegResultActivity target = this.target;
    // This check is what makes a repeated call fail, because the first call leaves this.target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, one for one, so the activity no longer
    // references views of a layout being discarded. Activity code that reads these fields after
    // unbind gets null. Any field added to the constructor must also be added here, or it keeps
    // its view.
    target.title = null;
    target.ivBack = null;
    target.tvSearchText = null;
    target.fragmentContainer = null;
    target.ivDeleteInput = null;
    target.tvCancelSearch = null;
    target.navView = null;
    target.drawerLayout = null;
    target.llMainShow = null;
    target.llTitleBtnShow = null;
    target.llSearchInfoShow = null;
    target.viewSelectLine = null;
    target.tvFilterCaseDate = null;
    target.llFilterCaseDate = null;
    target.tvFilterCaseReason = null;
    target.llFilterCaseReason = null;
    target.tvFilterCaseArea = null;
    target.llFilterCaseArea = null;
    target.tvFilterCaseTriallevel = null;
    target.llFilterCaseTriallevel = null;
    target.tvFilterJudgeWorkyeartype = null;
    target.llFilterJudgeWorkyeartype = null;
    target.tvFilterCaseCourtlevel = null;
    target.llFilterCaseCourtlevel = null;
    target.svFilterCase = null;
    target.rlFilterLayout = null;
    target.llLine = null;
    target.tvFilterLawfirmYear = null;
    target.llFilterLawfirmYear = null;
    target.llFilterDetailShow = null;
    target.llFilterShowInfo = null;
    target.tvFilterLawDateRease = null;
    target.llFilterLawDateRease = null;
    target.tvFilterLawImplementation = null;
    target.llFilterLawImplementation = null;
    target.tvFilterLawIssuer = null;
    target.llFilterLawIssuer = null;
    target.tvFilterLawArea = null;
    target.llFilterLawArea = null;
    target.tvFilterLawLevel = null;
    target.llFilterLawLevel = null;
    target.tvFilterLawPrescription = null;
    target.llFilterLawPrescription = null;
    target.tvFilterLawSort = null;
    target.llFilterLawSort = null;
    target.ivFilterLawSortReaseDel = null;
    target.svFilterLaw = null;
    target.llFilterLayout = null;
    target.mlLineRound = null;
    target.viewZhanwei = null;
    target.ivFilterCaseDateDel = null;
    target.ivFilterCaseReasonDel = null;
    target.ivFilterCaseAreaDel = null;
    target.ivFilterCaseTriallevelDel = null;
    target.ivFilterJudgeWorkyeartypeDel = null;
    target.ivFilterCaseCourtlevelDel = null;
    target.ivFilterLawfirmYearDel = null;
    target.tvCaseFilterEdit = null;
    target.llFilterCase = null;
    target.ivFilterLawDateReaseDel = null;
    target.ivFilterLawImplementationDel = null;
    target.ivFilterLawIssuerDel = null;
    target.ivFilterLawAreaDel = null;
    target.ivFilterLawLevelDel = null;
    target.ivFilterLawPrescriptionDel = null;
    target.tvLawFilterEdit = null;
    target.llFilterLaw = null;
    target.tvFilterLawfirm = null;
    target.llFilterLawfirm = null;
    target.ivFilterLawfirmDel = null;
    target.tvFilterCaseRefertype = null;
    target.llFilterCaseRefertype = null;
    target.ivFilterCaseReferTypeDel = null;
    target.llFilterCaseLawRefer = null;
    target.tvFilterCaseLawRefer = null;
    target.ivFilterCaseLawReferDel = null;

    // Each listener captured the activity. Removing it stops later clicks from reaching a handler
    // on an unbound activity and drops the view's reference to the activity. The field is nulled
    // right after, so this object no longer holds the view either.
    view7f090e2a.setOnClickListener(null);
    view7f090e2a = null;
    view7f090e2c.setOnClickListener(null);
    view7f090e2c = null;
    view7f090e27.setOnClickListener(null);
    view7f090e27 = null;
    view7f090e2e.setOnClickListener(null);
    view7f090e2e = null;
    view7f090e31.setOnClickListener(null);
    view7f090e31 = null;
    view7f090e29.setOnClickListener(null);
    view7f090e29 = null;
    view7f090e3b.setOnClickListener(null);
    view7f090e3b = null;
    view7f090e33.setOnClickListener(null);
    view7f090e33 = null;
    view7f090e34.setOnClickListener(null);
    view7f090e34 = null;
    view7f090e35.setOnClickListener(null);
    view7f090e35 = null;
    view7f090e32.setOnClickListener(null);
    view7f090e32 = null;
    view7f090e36.setOnClickListener(null);
    view7f090e36 = null;
    view7f090e37.setOnClickListener(null);
    view7f090e37 = null;
    view7f090e39.setOnClickListener(null);
    view7f090e39 = null;
    // Released in the same order the constructor bound the views. The order carries no dependency;
    // only completeness matters, since any view skipped here keeps its listener and, through it,
    // the activity.
    view7f0906b2.setOnClickListener(null);
    view7f0906b2 = null;
    view7f0906a3.setOnClickListener(null);
    view7f0906a3 = null;
    view7f0906a6.setOnClickListener(null);
    view7f0906a6 = null;
    view7f0906a0.setOnClickListener(null);
    view7f0906a0 = null;
    view7f0906a8.setOnClickListener(null);
    view7f0906a8 = null;
    view7f0906ab.setOnClickListener(null);
    view7f0906ab = null;
    view7f0906a2.setOnClickListener(null);
    view7f0906a2 = null;
    view7f0906b4.setOnClickListener(null);
    view7f0906b4 = null;
    // The case edit label is released here, between the case delete icons and the law delete
    // icons, matching where it was bound.
    view7f090de7.setOnClickListener(null);
    view7f090de7 = null;
    view7f0906ad.setOnClickListener(null);
    view7f0906ad = null;
    view7f0906ae.setOnClickListener(null);
    view7f0906ae = null;
    view7f0906af.setOnClickListener(null);
    view7f0906af = null;
    view7f0906ac.setOnClickListener(null);
    view7f0906ac = null;
    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
    view7f0906b1.setOnClickListener(null);
    view7f0906b1 = null;
    // The law edit label's listener is the last of the fifteen that called onViewClickedLaw.
    view7f090e53.setOnClickListener(null);
    view7f090e53 = null;
    view7f0906b3.setOnClickListener(null);
    view7f0906b3 = null;
    view7f090e2d.setOnClickListener(null);
    view7f090e2d = null;
    view7f0906a7.setOnClickListener(null);
    view7f0906a7 = null;
    // After this, the binder holds neither the activity nor any view, and calling unbind again
    // throws from the null check above.
    view7f0906a5.setOnClickListener(null);
    view7f0906a5 = null;
  }
}
