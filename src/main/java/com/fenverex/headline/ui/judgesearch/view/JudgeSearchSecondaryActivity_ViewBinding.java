/*
 * Binds the views of JudgeSearchSecondaryActivity's layout to the activity's fields, wires their
 * click handling, and undoes both on request. A constructor looks up each view by resource id
 * under a root view and casts it to the field's declared type. It then assigns the view straight
 * into the activity. A missing view or a wrong view class stops binding with an exception that
 * names the field. Each clickable view gets a debounced listener that passes the clicked view to
 * one of two activity methods, onViewClicked or onViewClickedLaw, and the view is also kept in a
 * private field here. unbind, called once after binding, nulls every bound activity field and then
 * detaches each stored listener.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.JudegTitleView;
import com.fenverex.headline.widget.MyRoundLayout;

/**
 * Implements ButterKnife's Unbinder, so the caller keeps this object from binding and calls unbind
 * when the activity's views should be released. This class creates no views; it only looks up
 * views that already exist under the root.
 */
public class JudgeSearchSecondaryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays non-null from construction until the first unbind, and
   * unbind uses its null state to detect a second call.
   */
  private JudgeSearchSecondaryActivity target;

  /**
   * Each listener-bearing view is kept in its own field like this one. Otherwise unbind could not
   * reach the view to remove its listener, because the activity's own field is nulled first. The
   * fields down to ivFilterCaseYearDelView all serve that purpose and are set only by the
   * constructor.
   */
  private View tvFilterCaseDateView;

  private View tvFilterCaseReasonView;

  private View tvFilterCaseAreaView;

  private View tvFilterCaseTriallevelView;

  private View tvFilterCaseCasetypeView;

  private View tvFilterCaseCourtlevelView;

  private View tvFilterCaseDocumenttypeView;

  /**
   * This group of fields holds the views whose listeners forward to onViewClickedLaw rather than
   * onViewClicked. The choice of method is fixed per view in the constructor, not by these fields.
   */
  private View tvFilterLawDateReaseView;

  private View tvFilterLawImplementationView;

  private View tvFilterLawIssuerView;

  private View tvFilterLawAreaView;

  private View tvFilterLawLevelView;

  private View tvFilterLawPrescriptionView;

  private View tvFilterLawSortView;

  private View ivFilterLawSortReaseDelView;

  private View ivFilterCaseDateDelView;

  private View ivFilterCaseReasonDelView;

  private View ivFilterCaseAreaDelView;

  private View ivFilterCaseTriallevelDelView;

  private View ivFilterCaseCasetypeDelView;

  private View ivFilterCaseCourtlevelDelView;

  private View ivFilterCaseDocumenttypeDelView;

  /**
   * Holds the view for tv_case_filter_edit, whose clicks go to onViewClicked together with the
   * case date, reason and area views and their delete icons.
   */
  private View tvCaseFilterEditView;

  private View ivFilterLawDateReaseDelView;

  private View ivFilterLawImplementationDelView;

  private View ivFilterLawIssuerDelView;

  private View ivFilterLawAreaDelView;

  private View ivFilterLawLevelDelView;

  private View ivFilterLawPrescriptionDelView;

  /**
   * Holds the view for tv_law_filter_edit, whose clicks go to onViewClickedLaw.
   */
  private View tvLawFilterEditView;

  private View tvFilterCaseRefertypeView;

  private View ivFilterCaseReferTypeDelView;

  private View ivFilterCaseLawReferDelView;

  private View ivFilterCaseTypeDelView;

  private View ivFilterCaseYearDelView;

  /**
   * Convenience form for an activity that has already set its content view. It binds against the
   * whole window rather than a caller-supplied root.
   */
  @UiThread
  public JudgeSearchSecondaryActivity_ViewBinding(JudgeSearchSecondaryActivity target) {
    // The decor view is the root of the window's hierarchy, so every id in the activity's content
    // layout can be found under it. Calling this before the layout is inflated makes the first
    // required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root, so any view outside source counts as missing. Each listener
   * below captures target, which is why the parameter is final.
   */
  @UiThread
  public JudgeSearchSecondaryActivity_ViewBinding(final JudgeSearchSecondaryActivity target,
      View source) {
    // Stored before any lookup so that unbind has its target. If a lookup below throws, the
    // constructor never returns, and fields already assigned on the activity stay set.
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and casts it to TextView. If the id
    // is absent, or the view is another class, it throws IllegalStateException; the quoted
    // description is put into that message to name the failing field.
    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tv_search_text, "field 'tvSearchText'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.ivDeleteInput = Utils.findRequiredViewAsType(source, R.id.iv_delete_input, "field 'ivDeleteInput'", ImageView.class);
    target.tvCancelSearch = Utils.findRequiredViewAsType(source, R.id.tv_cancel_search, "field 'tvCancelSearch'", TextView.class);
    // navView and drawerLayout are bound as plain references. Any opening or closing of the drawer
    // is done by the activity, not here.
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.llMainShow = Utils.findRequiredViewAsType(source, R.id.ll_main_show, "field 'llMainShow'", RelativeLayout.class);
    target.llTitleBtnShow = Utils.findRequiredViewAsType(source, R.id.ll_title_btn_show, "field 'llTitleBtnShow'", LinearLayout.class);
    target.llSearchInfoShow = Utils.findRequiredViewAsType(source, R.id.ll_search_info_show, "field 'llSearchInfoShow'", LinearLayout.class);
    // Bound with findRequiredView and no cast, so any View class in the layout is accepted for
    // this id and only its absence fails.
    target.viewSelectLine = Utils.findRequiredView(source, R.id.view_select_line, "field 'viewSelectLine'");
    // One local is reused for every clickable view. Each block copies it into that view's
    // dedicated field before the next lookup overwrites it, so that unbind can still find every
    // listener.
    View view;
    // The description names both the field and the handler method, so a failure message tells
    // which binding needs this id, for example "field 'tvFilterCaseDate' and method
    // 'onViewClicked'".
    view = Utils.findRequiredView(source, R.id.tv_filter_case_date, "field 'tvFilterCaseDate' and method 'onViewClicked'");
    // castView reuses the view just found instead of searching again, and throws
    // IllegalStateException if it is not a TextView. The same reference therefore serves both the
    // activity field and the listener.
    target.tvFilterCaseDate = Utils.castView(view, R.id.tv_filter_case_date, "field 'tvFilterCaseDate'", TextView.class);
    // Stored here because the listener set on the next line is removed through this field in
    // unbind.
    tvFilterCaseDateView = view;
    // ButterKnife's debouncing listener blocks all of its instances after a click and unblocks
    // them from a message posted to the view. A second tap on any of these views before that
    // message runs is dropped, so a double tap on tv_filter_case_date calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so one handler serves many views and must tell
        // them apart from p0. Here it is the view for tv_filter_case_date.
        target.onViewClicked(p0);
      }
    });
    // Each container like this one is bound without a listener. Only the text view inside the
    // pairing reacts to taps through this class.
    target.llFilterCaseDate = Utils.findRequiredViewAsType(source, R.id.ll_filter_case_date, "field 'llFilterCaseDate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_case_reason, "field 'tvFilterCaseReason' and method 'onViewClicked'");
    target.tvFilterCaseReason = Utils.castView(view, R.id.tv_filter_case_reason, "field 'tvFilterCaseReason'", TextView.class);
    tvFilterCaseReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterCaseReason = Utils.findRequiredViewAsType(source, R.id.ll_filter_case_reason, "field 'llFilterCaseReason'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_case_area, "field 'tvFilterCaseArea' and method 'onViewClicked'");
    target.tvFilterCaseArea = Utils.castView(view, R.id.tv_filter_case_area, "field 'tvFilterCaseArea'", TextView.class);
    tvFilterCaseAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterCaseArea = Utils.findRequiredViewAsType(source, R.id.ll_filter_case_area, "field 'llFilterCaseArea'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_case_triallevel, "field 'tvFilterCaseTriallevel' and method 'onViewClicked'");
    target.tvFilterCaseTriallevel = Utils.castView(view, R.id.tv_filter_case_triallevel, "field 'tvFilterCaseTriallevel'", TextView.class);
    tvFilterCaseTriallevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterCaseTriallevel = Utils.findRequiredViewAsType(source, R.id.ll_filter_case_triallevel, "field 'llFilterCaseTriallevel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_case_casetype, "field 'tvFilterCaseCasetype' and method 'onViewClicked'");
    target.tvFilterCaseCasetype = Utils.castView(view, R.id.tv_filter_case_casetype, "field 'tvFilterCaseCasetype'", TextView.class);
    tvFilterCaseCasetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterCaseCasetype = Utils.findRequiredViewAsType(source, R.id.ll_filter_case_casetype, "field 'llFilterCaseCasetype'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_case_courtlevel, "field 'tvFilterCaseCourtlevel' and method 'onViewClicked'");
    target.tvFilterCaseCourtlevel = Utils.castView(view, R.id.tv_filter_case_courtlevel, "field 'tvFilterCaseCourtlevel'", TextView.class);
    tvFilterCaseCourtlevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterCaseCourtlevel = Utils.findRequiredViewAsType(source, R.id.ll_filter_case_courtlevel, "field 'llFilterCaseCourtlevel'", RelativeLayout.class);
    // The two horizontal scroll views are looked up by sv_filter_case and sv_filter_law. Neither
    // gets a listener here; any scrolling or showing and hiding is left to the activity.
    target.svFilterCase = Utils.findRequiredViewAsType(source, R.id.sv_filter_case, "field 'svFilterCase'", HorizontalScrollView.class);
    target.rlFilterLayout = Utils.findRequiredViewAsType(source, R.id.rl_filter_layout, "field 'rlFilterLayout'", RelativeLayout.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_case_documenttype, "field 'tvFilterCaseDocumenttype' and method 'onViewClicked'");
    target.tvFilterCaseDocumenttype = Utils.castView(view, R.id.tv_filter_case_documenttype, "field 'tvFilterCaseDocumenttype'", TextView.class);
    tvFilterCaseDocumenttypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterCaseDocumenttype = Utils.findRequiredViewAsType(source, R.id.ll_filter_case_documenttype, "field 'llFilterCaseDocumenttype'", RelativeLayout.class);
    target.llFilterDetailShow = Utils.findRequiredViewAsType(source, R.id.ll_filter_detail_show, "field 'llFilterDetailShow'", LinearLayout.class);
    target.llFilterShowInfo = Utils.findRequiredViewAsType(source, R.id.ll_filter_show_info, "field 'llFilterShowInfo'", LinearLayout.class);
    // From here on the law-side text views forward to onViewClickedLaw. Mixing up the method in
    // one of these blocks would send that view's clicks to the other handler without any error.
    view = Utils.findRequiredView(source, R.id.tv_filter_law_date_rease, "field 'tvFilterLawDateRease' and method 'onViewClickedLaw'");
    target.tvFilterLawDateRease = Utils.castView(view, R.id.tv_filter_law_date_rease, "field 'tvFilterLawDateRease'", TextView.class);
    tvFilterLawDateReaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    target.llFilterLawDateRease = Utils.findRequiredViewAsType(source, R.id.ll_filter_law_date_rease, "field 'llFilterLawDateRease'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_law_implementation, "field 'tvFilterLawImplementation' and method 'onViewClickedLaw'");
    target.tvFilterLawImplementation = Utils.castView(view, R.id.tv_filter_law_implementation, "field 'tvFilterLawImplementation'", TextView.class);
    tvFilterLawImplementationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    target.llFilterLawImplementation = Utils.findRequiredViewAsType(source, R.id.ll_filter_law_implementation, "field 'llFilterLawImplementation'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_law_issuer, "field 'tvFilterLawIssuer' and method 'onViewClickedLaw'");
    target.tvFilterLawIssuer = Utils.castView(view, R.id.tv_filter_law_issuer, "field 'tvFilterLawIssuer'", TextView.class);
    tvFilterLawIssuerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    target.llFilterLawIssuer = Utils.findRequiredViewAsType(source, R.id.ll_filter_law_issuer, "field 'llFilterLawIssuer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_law_area, "field 'tvFilterLawArea' and method 'onViewClickedLaw'");
    target.tvFilterLawArea = Utils.castView(view, R.id.tv_filter_law_area, "field 'tvFilterLawArea'", TextView.class);
    tvFilterLawAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    target.llFilterLawArea = Utils.findRequiredViewAsType(source, R.id.ll_filter_law_area, "field 'llFilterLawArea'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_law_level, "field 'tvFilterLawLevel' and method 'onViewClickedLaw'");
    target.tvFilterLawLevel = Utils.castView(view, R.id.tv_filter_law_level, "field 'tvFilterLawLevel'", TextView.class);
    tvFilterLawLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    target.llFilterLawLevel = Utils.findRequiredViewAsType(source, R.id.ll_filter_law_level, "field 'llFilterLawLevel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_law_prescription, "field 'tvFilterLawPrescription' and method 'onViewClickedLaw'");
    target.tvFilterLawPrescription = Utils.castView(view, R.id.tv_filter_law_prescription, "field 'tvFilterLawPrescription'", TextView.class);
    tvFilterLawPrescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    target.llFilterLawPrescription = Utils.findRequiredViewAsType(source, R.id.ll_filter_law_prescription, "field 'llFilterLawPrescription'", RelativeLayout.class);
    // tv_filter_law_sort follows the same pattern as the other law text views: its click goes to
    // onViewClickedLaw with the view as argument.
    view = Utils.findRequiredView(source, R.id.tv_filter_law_sort, "field 'tvFilterLawSort' and method 'onViewClickedLaw'");
    target.tvFilterLawSort = Utils.castView(view, R.id.tv_filter_law_sort, "field 'tvFilterLawSort'", TextView.class);
    tvFilterLawSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    target.llFilterLawSort = Utils.findRequiredViewAsType(source, R.id.ll_filter_law_sort, "field 'llFilterLawSort'", RelativeLayout.class);
    // The id iv_filter_law_sort_del is bound to the field named ivFilterLawSortReaseDel. The
    // description string uses the field name, so a lookup failure reports
    // 'ivFilterLawSortReaseDel'.
    view = Utils.findRequiredView(source, R.id.iv_filter_law_sort_del, "field 'ivFilterLawSortReaseDel' and method 'onViewClickedLaw'");
    target.ivFilterLawSortReaseDel = Utils.castView(view, R.id.iv_filter_law_sort_del, "field 'ivFilterLawSortReaseDel'", ImageView.class);
    ivFilterLawSortReaseDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    target.svFilterLaw = Utils.findRequiredViewAsType(source, R.id.sv_filter_law, "field 'svFilterLaw'", HorizontalScrollView.class);
    target.llFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_filter_layout, "field 'llFilterLayout'", LinearLayout.class);
    // Cast to the custom MyRoundLayout class, so the layout must declare that class for
    // ml_line_round. A plain layout under this id fails the cast at bind time.
    target.mlLineRound = Utils.findRequiredViewAsType(source, R.id.ml_line_round, "field 'mlLineRound'", MyRoundLayout.class);
    // Bound as a LinearLayout without a listener. Like the other containers, it is only made
    // available to the activity.
    target.viewZhanwei = Utils.findRequiredViewAsType(source, R.id.view_zhanwei, "field 'viewZhanwei'", LinearLayout.class);
    // The delete icons on the case side are ImageViews whose clicks also go to onViewClicked. That
    // handler therefore receives both the text views and these icons and must tell them apart from
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_filter_case_date_del, "field 'ivFilterCaseDateDel' and method 'onViewClicked'");
    target.ivFilterCaseDateDel = Utils.castView(view, R.id.iv_filter_case_date_del, "field 'ivFilterCaseDateDel'", ImageView.class);
    ivFilterCaseDateDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_case_reason_del, "field 'ivFilterCaseReasonDel' and method 'onViewClicked'");
    target.ivFilterCaseReasonDel = Utils.castView(view, R.id.iv_filter_case_reason_del, "field 'ivFilterCaseReasonDel'", ImageView.class);
    ivFilterCaseReasonDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_case_area_del, "field 'ivFilterCaseAreaDel' and method 'onViewClicked'");
    target.ivFilterCaseAreaDel = Utils.castView(view, R.id.iv_filter_case_area_del, "field 'ivFilterCaseAreaDel'", ImageView.class);
    ivFilterCaseAreaDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_case_triallevel_del, "field 'ivFilterCaseTriallevelDel' and method 'onViewClicked'");
    target.ivFilterCaseTriallevelDel = Utils.castView(view, R.id.iv_filter_case_triallevel_del, "field 'ivFilterCaseTriallevelDel'", ImageView.class);
    ivFilterCaseTriallevelDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_case_casetype_del, "field 'ivFilterCaseCasetypeDel' and method 'onViewClicked'");
    target.ivFilterCaseCasetypeDel = Utils.castView(view, R.id.iv_filter_case_casetype_del, "field 'ivFilterCaseCasetypeDel'", ImageView.class);
    ivFilterCaseCasetypeDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_case_courtlevel_del, "field 'ivFilterCaseCourtlevelDel' and method 'onViewClicked'");
    target.ivFilterCaseCourtlevelDel = Utils.castView(view, R.id.iv_filter_case_courtlevel_del, "field 'ivFilterCaseCourtlevelDel'", ImageView.class);
    ivFilterCaseCourtlevelDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_case_documenttype_del, "field 'ivFilterCaseDocumenttypeDel' and method 'onViewClicked'");
    target.ivFilterCaseDocumenttypeDel = Utils.castView(view, R.id.iv_filter_case_documenttype_del, "field 'ivFilterCaseDocumenttypeDel'", ImageView.class);
    ivFilterCaseDocumenttypeDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_case_filter_edit is a TextView that shares onViewClicked with the case filters above.
    view = Utils.findRequiredView(source, R.id.tv_case_filter_edit, "field 'tvCaseFilterEdit' and method 'onViewClicked'");
    target.tvCaseFilterEdit = Utils.castView(view, R.id.tv_case_filter_edit, "field 'tvCaseFilterEdit'", TextView.class);
    tvCaseFilterEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterCase = Utils.findRequiredViewAsType(source, R.id.ll_filter_case, "field 'llFilterCase'", LinearLayout.class);
    // The law-side delete icons forward to onViewClickedLaw, mirroring the case-side icons bound
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_filter_law_date_rease_del, "field 'ivFilterLawDateReaseDel' and method 'onViewClickedLaw'");
    target.ivFilterLawDateReaseDel = Utils.castView(view, R.id.iv_filter_law_date_rease_del, "field 'ivFilterLawDateReaseDel'", ImageView.class);
    ivFilterLawDateReaseDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_law_implementation_del, "field 'ivFilterLawImplementationDel' and method 'onViewClickedLaw'");
    target.ivFilterLawImplementationDel = Utils.castView(view, R.id.iv_filter_law_implementation_del, "field 'ivFilterLawImplementationDel'", ImageView.class);
    ivFilterLawImplementationDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_law_issuer_del, "field 'ivFilterLawIssuerDel' and method 'onViewClickedLaw'");
    target.ivFilterLawIssuerDel = Utils.castView(view, R.id.iv_filter_law_issuer_del, "field 'ivFilterLawIssuerDel'", ImageView.class);
    ivFilterLawIssuerDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_law_area_del, "field 'ivFilterLawAreaDel' and method 'onViewClickedLaw'");
    target.ivFilterLawAreaDel = Utils.castView(view, R.id.iv_filter_law_area_del, "field 'ivFilterLawAreaDel'", ImageView.class);
    ivFilterLawAreaDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_law_level_del, "field 'ivFilterLawLevelDel' and method 'onViewClickedLaw'");
    target.ivFilterLawLevelDel = Utils.castView(view, R.id.iv_filter_law_level_del, "field 'ivFilterLawLevelDel'", ImageView.class);
    ivFilterLawLevelDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter_law_prescription_del, "field 'ivFilterLawPrescriptionDel' and method 'onViewClickedLaw'");
    target.ivFilterLawPrescriptionDel = Utils.castView(view, R.id.iv_filter_law_prescription_del, "field 'ivFilterLawPrescriptionDel'", ImageView.class);
    ivFilterLawPrescriptionDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    // tv_law_filter_edit shares onViewClickedLaw with the law text views and their delete icons.
    view = Utils.findRequiredView(source, R.id.tv_law_filter_edit, "field 'tvLawFilterEdit' and method 'onViewClickedLaw'");
    target.tvLawFilterEdit = Utils.castView(view, R.id.tv_law_filter_edit, "field 'tvLawFilterEdit'", TextView.class);
    tvLawFilterEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedLaw(p0);
      }
    });
    target.llFilterLaw = Utils.findRequiredViewAsType(source, R.id.ll_filter_law, "field 'llFilterLaw'", LinearLayout.class);
    // tv_filter_case_refertype gets a listener to onViewClicked, like the earlier case text views.
    view = Utils.findRequiredView(source, R.id.tv_filter_case_refertype, "field 'tvFilterCaseRefertype' and method 'onViewClicked'");
    target.tvFilterCaseRefertype = Utils.castView(view, R.id.tv_filter_case_refertype, "field 'tvFilterCaseRefertype'", TextView.class);
    tvFilterCaseRefertypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFilterCaseRefertype = Utils.findRequiredViewAsType(source, R.id.ll_filter_case_refertype, "field 'llFilterCaseRefertype'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_filter_case_refertype_del, "field 'ivFilterCaseReferTypeDel' and method 'onViewClicked'");
    target.ivFilterCaseReferTypeDel = Utils.castView(view, R.id.iv_filter_case_refertype_del, "field 'ivFilterCaseReferTypeDel'", ImageView.class);
    ivFilterCaseReferTypeDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container and the text view bound here get no listeners; only the delete icon bound next
    // is clickable through this class. The text view is looked up by tv_filter_law_refer.
    target.llFilterCaseLawRefer = Utils.findRequiredViewAsType(source, R.id.ll_filter_case_law_refer, "field 'llFilterCaseLawRefer'", RelativeLayout.class);
    target.tvFilterCaseLawRefer = Utils.findRequiredViewAsType(source, R.id.tv_filter_law_refer, "field 'tvFilterCaseLawRefer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter_case_law_refer_del, "field 'ivFilterCaseLawReferDel' and method 'onViewClicked'");
    target.ivFilterCaseLawReferDel = Utils.castView(view, R.id.iv_filter_case_law_refer_del, "field 'ivFilterCaseLawReferDel'", ImageView.class);
    ivFilterCaseLawReferDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a LinearLayout without a listener.
    target.llLawfirm = Utils.findRequiredViewAsType(source, R.id.llLawfirm, "field 'llLawfirm'", LinearLayout.class);
    // Both text views are cast to AppCompatTextView, so the layout must declare that class or a
    // subclass of it for tvLawFirmName and tvLocation.
    target.tvLawFirmName = Utils.findRequiredViewAsType(source, R.id.tvLawFirmName, "field 'tvLawFirmName'", AppCompatTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", AppCompatTextView.class);
    // Cast to the custom JudegTitleView class; a layout element of another class under
    // judgeTitleView fails the cast here.
    target.judgeTitleView = Utils.findRequiredViewAsType(source, R.id.judgeTitleView, "field 'judgeTitleView'", JudegTitleView.class);
    // The type container and its text view are bound without listeners, while their delete icon
    // below forwards to onViewClicked.
    target.llFilterCaseType = Utils.findRequiredViewAsType(source, R.id.ll_filter_case_type, "field 'llFilterCaseType'", RelativeLayout.class);
    target.tvFilterCaseType = Utils.findRequiredViewAsType(source, R.id.tv_filter_case_type, "field 'tvFilterCaseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter_case_type_del, "field 'ivFilterCaseTypeDel' and method 'onViewClicked'");
    target.ivFilterCaseTypeDel = Utils.castView(view, R.id.iv_filter_case_type_del, "field 'ivFilterCaseTypeDel'", ImageView.class);
    ivFilterCaseTypeDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The year text view and container are likewise listener-free. The delete icon that follows is
    // looked up by the id iv_filter_case_year.
    target.tvFilterCaseYear = Utils.findRequiredViewAsType(source, R.id.tv_filter_case_year, "field 'tvFilterCaseYear'", TextView.class);
    target.llFilterCaseYear = Utils.findRequiredViewAsType(source, R.id.ll_filter_case_year, "field 'llFilterCaseYear'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_filter_case_year, "field 'ivFilterCaseYearDel' and method 'onViewClicked'");
    target.ivFilterCaseYearDel = Utils.castView(view, R.id.iv_filter_case_year, "field 'ivFilterCaseYearDel'", ImageView.class);
    ivFilterCaseYearDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivBack is bound without a listener in this class, so any tap handling for it has to be set
    // elsewhere.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable for the field clearing below after this.target
    // has been set to null.
    JudgeSearchSecondaryActivity target = this.target;
    // A second call finds target already null and throws. Unbinding is therefore one-shot per
    // instance, and callers must not call it twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so that even a call that fails partway leaves a later call
    // failing at the guard.
    this.target = null;

    // Every activity field set in the constructor is nulled, so the activity no longer holds the
    // view hierarchy. Any activity code that reads these fields after unbind gets null.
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
    target.tvFilterCaseCasetype = null;
    target.llFilterCaseCasetype = null;
    target.tvFilterCaseCourtlevel = null;
    target.llFilterCaseCourtlevel = null;
    target.svFilterCase = null;
    target.rlFilterLayout = null;
    target.llLine = null;
    target.tvFilterCaseDocumenttype = null;
    target.llFilterCaseDocumenttype = null;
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
    target.ivFilterCaseCasetypeDel = null;
    target.ivFilterCaseCourtlevelDel = null;
    target.ivFilterCaseDocumenttypeDel = null;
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
    target.tvFilterCaseRefertype = null;
    target.llFilterCaseRefertype = null;
    target.ivFilterCaseReferTypeDel = null;
    target.llFilterCaseLawRefer = null;
    target.tvFilterCaseLawRefer = null;
    target.ivFilterCaseLawReferDel = null;
    target.llLawfirm = null;
    target.tvLawFirmName = null;
    target.tvLocation = null;
    target.judgeTitleView = null;
    target.llFilterCaseType = null;
    target.tvFilterCaseType = null;
    target.ivFilterCaseTypeDel = null;
    target.tvFilterCaseYear = null;
    target.llFilterCaseYear = null;
    target.ivFilterCaseYearDel = null;
    // The last activity field is nulled here. After this point the activity holds no view
    // references through this class, though the listeners below are still attached.
    target.ivBack = null;

    // Each stored view drops its listener. The anonymous listeners capture target, so without this
    // the views would keep referring to the activity and its handlers after unbind.
    tvFilterCaseDateView.setOnClickListener(null);
    // The local reference is dropped too, so this object no longer keeps the view reachable once
    // its listener is gone.
    tvFilterCaseDateView = null;
    tvFilterCaseReasonView.setOnClickListener(null);
    tvFilterCaseReasonView = null;
    tvFilterCaseAreaView.setOnClickListener(null);
    tvFilterCaseAreaView = null;
    tvFilterCaseTriallevelView.setOnClickListener(null);
    tvFilterCaseTriallevelView = null;
    tvFilterCaseCasetypeView.setOnClickListener(null);
    tvFilterCaseCasetypeView = null;
    tvFilterCaseCourtlevelView.setOnClickListener(null);
    tvFilterCaseCourtlevelView = null;
    tvFilterCaseDocumenttypeView.setOnClickListener(null);
    tvFilterCaseDocumenttypeView = null;
    tvFilterLawDateReaseView.setOnClickListener(null);
    tvFilterLawDateReaseView = null;
    tvFilterLawImplementationView.setOnClickListener(null);
    tvFilterLawImplementationView = null;
    tvFilterLawIssuerView.setOnClickListener(null);
    tvFilterLawIssuerView = null;
    tvFilterLawAreaView.setOnClickListener(null);
    tvFilterLawAreaView = null;
    tvFilterLawLevelView.setOnClickListener(null);
    tvFilterLawLevelView = null;
    tvFilterLawPrescriptionView.setOnClickListener(null);
    tvFilterLawPrescriptionView = null;
    tvFilterLawSortView.setOnClickListener(null);
    tvFilterLawSortView = null;
    ivFilterLawSortReaseDelView.setOnClickListener(null);
    ivFilterLawSortReaseDelView = null;
    ivFilterCaseDateDelView.setOnClickListener(null);
    ivFilterCaseDateDelView = null;
    ivFilterCaseReasonDelView.setOnClickListener(null);
    ivFilterCaseReasonDelView = null;
    ivFilterCaseAreaDelView.setOnClickListener(null);
    ivFilterCaseAreaDelView = null;
    ivFilterCaseTriallevelDelView.setOnClickListener(null);
    ivFilterCaseTriallevelDelView = null;
    ivFilterCaseCasetypeDelView.setOnClickListener(null);
    ivFilterCaseCasetypeDelView = null;
    ivFilterCaseCourtlevelDelView.setOnClickListener(null);
    ivFilterCaseCourtlevelDelView = null;
    ivFilterCaseDocumenttypeDelView.setOnClickListener(null);
    ivFilterCaseDocumenttypeDelView = null;
    tvCaseFilterEditView.setOnClickListener(null);
    tvCaseFilterEditView = null;
    ivFilterLawDateReaseDelView.setOnClickListener(null);
    ivFilterLawDateReaseDelView = null;
    ivFilterLawImplementationDelView.setOnClickListener(null);
    ivFilterLawImplementationDelView = null;
    ivFilterLawIssuerDelView.setOnClickListener(null);
    ivFilterLawIssuerDelView = null;
    ivFilterLawAreaDelView.setOnClickListener(null);
    ivFilterLawAreaDelView = null;
    ivFilterLawLevelDelView.setOnClickListener(null);
    ivFilterLawLevelDelView = null;
    ivFilterLawPrescriptionDelView.setOnClickListener(null);
    ivFilterLawPrescriptionDelView = null;
    tvLawFilterEditView.setOnClickListener(null);
    tvLawFilterEditView = null;
    tvFilterCaseRefertypeView.setOnClickListener(null);
    tvFilterCaseRefertypeView = null;
    ivFilterCaseReferTypeDelView.setOnClickListener(null);
    ivFilterCaseReferTypeDelView = null;
    ivFilterCaseLawReferDelView.setOnClickListener(null);
    ivFilterCaseLawReferDelView = null;
    ivFilterCaseTypeDelView.setOnClickListener(null);
    ivFilterCaseTypeDelView = null;
    // The last listener removed is the one on iv_filter_case_year. Each field here is read once,
    // so unbind relies on the constructor having completed.
    ivFilterCaseYearDelView.setOnClickListener(null);
    ivFilterCaseYearDelView = null;
  }
}
