/*
 * Looks up fourteen child views under a given root view, stores them in the matching fields of a
 * JudgeSearchSecondaryActivity.ViewHolderCase, and clears those same fields on unbind. The
 * constructor must run before the holder touches any of these fields. Unbind may run only once for
 * each binding object.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;

public class JudgeSearchSecondaryActivity$ViewHolderCase_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is kept so unbind can reach the same fields, and unbind sets it to
   * null to mark the binding as spent.
   */
  private JudgeSearchSecondaryActivity.ViewHolderCase target;

  @UiThread
  public JudgeSearchSecondaryActivity$ViewHolderCase_ViewBinding(
      JudgeSearchSecondaryActivity.ViewHolderCase target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. If the view is
    // missing or has the wrong type, ButterKnife throws an IllegalStateException whose message
    // uses the quoted field description, so a layout lacking any of these ids fails here rather
    // than later with a NullPointerException.
    target.etReleaseStartDate = Utils.findRequiredViewAsType(source, R.id.et_release_start_date, "field 'etReleaseStartDate'", EditText.class);
    target.etReleaseEndDate = Utils.findRequiredViewAsType(source, R.id.et_release_end_date, "field 'etReleaseEndDate'", EditText.class);
    target.rcvReason = Utils.findRequiredViewAsType(source, R.id.rcvReason, "field 'rcvReason'", NoSRecycleView.class);
    target.rcvArea = Utils.findRequiredViewAsType(source, R.id.rcvArea, "field 'rcvArea'", NoSRecycleView.class);
    target.rcvTrialLevel = Utils.findRequiredViewAsType(source, R.id.rcvTrialLevel, "field 'rcvTrialLevel'", NoSRecycleView.class);
    target.rcvCaseType = Utils.findRequiredViewAsType(source, R.id.rcvCaseType, "field 'rcvCaseType'", NoSRecycleView.class);
    target.rcvCourtLevel = Utils.findRequiredViewAsType(source, R.id.rcvCourtLevel, "field 'rcvCourtLevel'", NoSRecycleView.class);
    target.rcvDocumentType = Utils.findRequiredViewAsType(source, R.id.rcvDocumentType, "field 'rcvDocumentType'", NoSRecycleView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvEditReason = Utils.findRequiredViewAsType(source, R.id.tv_edit_reason, "field 'tvEditReason'", TextView.class);
    target.tvEditArea = Utils.findRequiredViewAsType(source, R.id.tv_edit_area, "field 'tvEditArea'", TextView.class);
    target.tvEditLevel = Utils.findRequiredViewAsType(source, R.id.tv_edit_level, "field 'tvEditLevel'", TextView.class);
    target.rcvReferType = Utils.findRequiredViewAsType(source, R.id.rcvReferType, "field 'rcvReferType'", NoSRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before any clearing, so a second
    // unbind finds null and throws instead of running again.
    JudgeSearchSecondaryActivity.ViewHolderCase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference stops the holder from pinning the view tree after unbind. This
    // list must name the same fields the constructor set.
    target.etReleaseStartDate = null;
    target.etReleaseEndDate = null;
    target.rcvReason = null;
    target.rcvArea = null;
    target.rcvTrialLevel = null;
    target.rcvCaseType = null;
    target.rcvCourtLevel = null;
    target.rcvDocumentType = null;
    target.tvReset = null;
    target.tvSubmit = null;
    target.tvEditReason = null;
    target.tvEditArea = null;
    target.tvEditLevel = null;
    target.rcvReferType = null;
  }
}
