/*
 * Fills fourteen view fields of a JudgeSearchSecondaryActivity.ViewHolderLaw from a root view and
 * clears them all on unbind. The fields are four date EditTexts, five NoSRecycleView lists, four
 * TextViews and one LinearLayout. It follows the same pattern as the ViewHolderCase binding, but
 * its lists are rcvIssuer, rcvArea, rcvLevel, rcvPrescription and rcvSort rather than that
 * holder's reason, trial, case type, court, document and refer lists.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;

public class JudgeSearchSecondaryActivity$ViewHolderLaw_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the holder's fields are only valid between construction and unbind.
   */
  private JudgeSearchSecondaryActivity.ViewHolderLaw target;

  @UiThread
  public JudgeSearchSecondaryActivity$ViewHolderLaw_ViewBinding(
      JudgeSearchSecondaryActivity.ViewHolderLaw target, View source) {
    this.target = target;

    // Every id here must exist under source. ButterKnife throws IllegalStateException naming the
    // quoted field when a view is missing or has another type.
    target.etReleaseStartDate = Utils.findRequiredViewAsType(source, R.id.et_release_start_date, "field 'etReleaseStartDate'", EditText.class);
    target.etReleaseEndDate = Utils.findRequiredViewAsType(source, R.id.et_release_end_date, "field 'etReleaseEndDate'", EditText.class);
    target.etImplementationStartDate = Utils.findRequiredViewAsType(source, R.id.et_implementation_start_date, "field 'etImplementationStartDate'", EditText.class);
    target.etImplementationEndDate = Utils.findRequiredViewAsType(source, R.id.et_implementation_end_date, "field 'etImplementationEndDate'", EditText.class);
    target.rcvIssuer = Utils.findRequiredViewAsType(source, R.id.rcvIssuer, "field 'rcvIssuer'", NoSRecycleView.class);
    target.rcvArea = Utils.findRequiredViewAsType(source, R.id.rcvArea, "field 'rcvArea'", NoSRecycleView.class);
    target.rcvLevel = Utils.findRequiredViewAsType(source, R.id.rcvLevel, "field 'rcvLevel'", NoSRecycleView.class);
    target.rcvPrescription = Utils.findRequiredViewAsType(source, R.id.rcvPrescription, "field 'rcvPrescription'", NoSRecycleView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvEditReason = Utils.findRequiredViewAsType(source, R.id.tv_edit_reason, "field 'tvEditReason'", TextView.class);
    target.tvEditArea = Utils.findRequiredViewAsType(source, R.id.tv_edit_area, "field 'tvEditArea'", TextView.class);
    // llSort and rcvSort are both required lookups, so a layout without the sort row fails at
    // binding time even if the screen never shows it.
    target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
    target.rcvSort = Utils.findRequiredViewAsType(source, R.id.rcvSort, "field 'rcvSort'", NoSRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a repeated unbind throw rather
    // than clear an already cleared holder.
    JudgeSearchSecondaryActivity.ViewHolderLaw target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The cleared list must mirror the constructor's field for field, or a dropped view stays
    // referenced.
    target.etReleaseStartDate = null;
    target.etReleaseEndDate = null;
    target.etImplementationStartDate = null;
    target.etImplementationEndDate = null;
    target.rcvIssuer = null;
    target.rcvArea = null;
    target.rcvLevel = null;
    target.rcvPrescription = null;
    target.tvReset = null;
    target.tvSubmit = null;
    target.tvEditReason = null;
    target.tvEditArea = null;
    target.llSort = null;
    target.rcvSort = null;
  }
}
