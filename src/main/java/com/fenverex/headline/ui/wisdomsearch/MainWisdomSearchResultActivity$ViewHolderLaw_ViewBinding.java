package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.c_2;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;

/**
 * Reuses ids et_release_start_date, rcvArea, tv_reset, tv_submit and tv_edit_area from
 * ViewHolderCase. Here the release dates are bound as TextView rather than EditText. An EditText
 * under those ids satisfies both, since EditText extends TextView.
 */
public class MainWisdomSearchResultActivity$ViewHolderLaw_ViewBinding implements Unbinder {
  private MainWisdomSearchResultActivity.ViewHolderLaw target;

  @UiThread
  public MainWisdomSearchResultActivity$ViewHolderLaw_ViewBinding(MainWisdomSearchResultActivity.ViewHolderLaw target,
      View source) {
    this.target = target;

    target.etReleaseStartDate = c_2.c(source, R.id.et_release_start_date, "field 'etReleaseStartDate'", TextView.class);
    target.etReleaseEndDate = c_2.c(source, R.id.et_release_end_date, "field 'etReleaseEndDate'", TextView.class);
    target.etImplementationStartDate = c_2.c(source, R.id.et_implementation_start_date, "field 'etImplementationStartDate'", TextView.class);
    target.etImplementationEndDate = c_2.c(source, R.id.et_implementation_end_date, "field 'etImplementationEndDate'", TextView.class);
    target.llIssuerAdd = c_2.c(source, R.id.ll_issuer_add, "field 'llIssuerAdd'", LinearLayout.class);
    target.llLevelAdd = c_2.c(source, R.id.ll_level_add, "field 'llLevelAdd'", LinearLayout.class);
    target.rcvIssuer = c_2.c(source, R.id.rcvIssuer, "field 'rcvIssuer'", RecyclerView.class);
    target.rcvArea = c_2.c(source, R.id.rcvArea, "field 'rcvArea'", NoSRecycleView.class);
    target.rcvLevel = c_2.c(source, R.id.rcvLevel, "field 'rcvLevel'", RecyclerView.class);
    target.rcvPrescription = c_2.c(source, R.id.rcvPrescription, "field 'rcvPrescription'", NoSRecycleView.class);
    target.tvReset = c_2.c(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSubmit = c_2.c(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvEditArea = c_2.c(source, R.id.tv_edit_area, "field 'tvEditArea'", TextView.class);
    target.llSort = c_2.c(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
    target.rcvSort = c_2.c(source, R.id.rcvSort, "field 'rcvSort'", NoSRecycleView.class);
  }

  /**
   * target is nulled first, so a repeated call fails fast. Each of the fifteen fields bound above
   * is cleared below, and the two lists must stay in step.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainWisdomSearchResultActivity.ViewHolderLaw target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReleaseStartDate = null;
    target.etReleaseEndDate = null;
    target.etImplementationStartDate = null;
    target.etImplementationEndDate = null;
    target.llIssuerAdd = null;
    target.llLevelAdd = null;
    target.rcvIssuer = null;
    target.rcvArea = null;
    target.rcvLevel = null;
    target.rcvPrescription = null;
    target.tvReset = null;
    target.tvSubmit = null;
    target.tvEditArea = null;
    target.llSort = null;
    target.rcvSort = null;
  }
}
