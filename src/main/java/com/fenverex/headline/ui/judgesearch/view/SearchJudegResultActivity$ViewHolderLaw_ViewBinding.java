/*
 * Connects the law filter panel of a SearchJudegResultActivity.ViewHolderLaw to its views. These
 * are four date inputs for the release and implementation ranges, four option lists, reset and
 * submit controls, two edit labels, and a sort row with its list. The constructor looks up all
 * fourteen views in the source view by resource id and stores them on the holder. unbind nulls the
 * same fourteen fields and drops the holder reference. One binding instance serves one holder and
 * may be unbound once.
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

public class SearchJudegResultActivity$ViewHolderLaw_ViewBinding implements Unbinder {
    private SearchJudegResultActivity.ViewHolderLaw target;

    @UiThread
    public SearchJudegResultActivity$ViewHolderLaw_ViewBinding(SearchJudegResultActivity.ViewHolderLaw target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the id is missing or
        // holds another view type, so this layout must contain every id listed here.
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

        // The sort row and its list are bound like the others. Any field added here also needs a
        // matching null assignment in unbind so it is released.
        target.llSort = Utils.findRequiredViewAsType(source, R.id.llSort, "field 'llSort'", LinearLayout.class);
        target.rcvSort= Utils.findRequiredViewAsType(source, R.id.rcvSort, "field 'rcvSort'", NoSRecycleView.class);
    }

    
    @CallSuper
    @Override
    public void unbind() {
        SearchJudegResultActivity.ViewHolderLaw target = this.target;
        // Once target is null, calling unbind again raises IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.llSort=null;
        target.rcvSort=null;
    }
}
