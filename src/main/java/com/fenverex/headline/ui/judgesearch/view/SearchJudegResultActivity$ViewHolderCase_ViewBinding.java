/*
 * Binds the case filter views of a SearchJudegResultActivity.ViewHolderCase to the views under a
 * source view, and releases them again. The constructor fills twelve holder fields by resource id,
 * and each lookup throws if its view is absent or of another type. unbind clears the same twelve
 * fields and forgets the holder. The expected order is the constructor once, then unbind at most
 * once.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;

public class SearchJudegResultActivity$ViewHolderCase_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled in; unbind sets it to null, and that is how a second unbind
     * is detected.
     */
    private SearchJudegResultActivity.ViewHolderCase target;

    @UiThread
    public SearchJudegResultActivity$ViewHolderCase_ViewBinding(SearchJudegResultActivity.ViewHolderCase target, View source) {
        this.target = target;

        // Each lookup searches source for the id and casts the view to the given class. The quoted
        // text names the field in the error raised when the view is missing or the cast fails, so
        // a layout lacking any one of these ids stops the whole binding.
        target.rcvReason = Utils.findRequiredViewAsType(source, R.id.rcvReason, "field 'rcvReason'", NoSRecycleView.class);
        target.rcvArea = Utils.findRequiredViewAsType(source, R.id.rcvArea, "field 'rcvArea'", NoSRecycleView.class);
        target.tvCourtLevel = Utils.findRequiredViewAsType(source, R.id.tvCourtLevel, "field 'tvCourtLevel'", RelativeLayout.class);
        target.rcvCourtLevel = Utils.findRequiredViewAsType(source, R.id.rcvCourtLevel, "field 'rcvCourtLevel'", NoSRecycleView.class);
        target.rlWorkingYears = Utils.findRequiredViewAsType(source, R.id.rlWorkingYears, "field 'rlWorkingYears'", RelativeLayout.class);
        // This field is read from the rcvDocumentType id rather than an id matching the field
        // name, so the layout must keep that id for this list.
        target.rcvWorkYearType = Utils.findRequiredViewAsType(source, R.id.rcvDocumentType, "field 'rcvWorkYearType'", NoSRecycleView.class);
        target.rlFirmTime = Utils.findRequiredViewAsType(source, R.id.rlFirmTime, "field 'rlFirmTime'", RelativeLayout.class);
        target.rcvFirmTime = Utils.findRequiredViewAsType(source, R.id.rcvFirmTime, "field 'rcvFirmTime'", NoSRecycleView.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tvEditReason = Utils.findRequiredViewAsType(source, R.id.tv_edit_reason, "field 'tvEditReason'", TextView.class);
        target.tvEditArea = Utils.findRequiredViewAsType(source, R.id.tv_edit_area, "field 'tvEditArea'", TextView.class);
    }

    
    @CallSuper
    @Override
    public void unbind() {
        SearchJudegResultActivity.ViewHolderCase target = this.target;
        // A second unbind finds target already null and throws here rather than returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvReason = null;
        target.rcvArea = null;
        target.tvCourtLevel = null;
        target.rcvCourtLevel = null;
        target.rlWorkingYears = null;
        target.rcvWorkYearType = null;
        target.rlFirmTime = null;
        target.rcvFirmTime = null;
        target.tvReset = null;
        target.tvSubmit = null;
        target.tvEditReason = null;
        target.tvEditArea = null;
    }
}
