/*
 * Wires the views of a case filter layout into the fields of
 * MainWisdomSearchResultActivity.ViewHolderCase, and later releases them. The constructor looks up
 * each view by resource id inside source and assigns it to the holder. unbind nulls the same
 * fourteen fields. The binding keeps the holder in target between the two calls, so unbind must
 * come after construction and may succeed only once.
 */
package com.fenverex.headline.ui.wisdomsearch;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;

public class MainWisdomSearchResultActivity$ViewHolderCase_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which marks this binding as spent.
   */
  private MainWisdomSearchResultActivity.ViewHolderCase target;

  /**
   * Must run on the UI thread. source must contain every listed id, because each lookup is
   * required: a missing view throws an exception that names the quoted field instead of leaving
   * the field null.
   */
  @UiThread
  public MainWisdomSearchResultActivity$ViewHolderCase_ViewBinding(MainWisdomSearchResultActivity.ViewHolderCase target, View source) {
    this.target = target;

    target.etReleaseStartDate = Utils.findRequiredViewAsType(source, R.id.et_release_start_date, "field 'etReleaseStartDate'", EditText.class);
    target.etReleaseEndDate = Utils.findRequiredViewAsType(source, R.id.et_release_end_date, "field 'etReleaseEndDate'", EditText.class);
    target.llCaseAdd = Utils.findRequiredViewAsType(source, R.id.ll_case_add, "field 'llCaseAdd'", LinearLayout.class);
    target.llLeaveAdd = Utils.findRequiredViewAsType(source, R.id.ll_leave_add, "field 'llLeaveAdd'", LinearLayout.class);
    target.rcvReason = Utils.findRequiredViewAsType(source, R.id.rcvReason, "field 'rcvReason'", RecyclerView.class);
    // rcvArea, rcvTrialLevel, rcvDocumentType and rcvReferType are requested as NoSRecycleView,
    // while rcvReason and rcvCourtLevel only need to be RecyclerView. A layout element of a class
    // that cannot be cast makes the lookup throw.
    target.rcvArea = Utils.findRequiredViewAsType(source, R.id.rcvArea, "field 'rcvArea'", NoSRecycleView.class);
    target.rcvTrialLevel = Utils.findRequiredViewAsType(source, R.id.rcvTrialLevel, "field 'rcvTrialLevel'", NoSRecycleView.class);
    target.rcvCourtLevel = Utils.findRequiredViewAsType(source, R.id.rcvCourtLevel, "field 'rcvCourtLevel'", RecyclerView.class);
    target.rcvDocumentType = Utils.findRequiredViewAsType(source, R.id.rcvDocumentType, "field 'rcvDocumentType'", NoSRecycleView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvEditArea = Utils.findRequiredViewAsType(source, R.id.tv_edit_area, "field 'tvEditArea'", TextView.class);
    target.tvEditLevel = Utils.findRequiredViewAsType(source, R.id.tv_edit_level, "field 'tvEditLevel'", TextView.class);
    target.rcvReferType = Utils.findRequiredViewAsType(source, R.id.rcvReferType, "field 'rcvReferType'", NoSRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWisdomSearchResultActivity.ViewHolderCase target = this.target;
    // Checking target first makes a second unbind fail with IllegalStateException rather than
    // touch a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReleaseStartDate = null;
    target.etReleaseEndDate = null;
    target.llCaseAdd = null;
    target.llLeaveAdd = null;
    target.rcvReason = null;
    target.rcvArea = null;
    target.rcvTrialLevel = null;
    target.rcvCourtLevel = null;
    target.rcvDocumentType = null;
    target.tvReset = null;
    target.tvSubmit = null;
    target.tvEditArea = null;
    target.tvEditLevel = null;
    target.rcvReferType = null;
  }
}
