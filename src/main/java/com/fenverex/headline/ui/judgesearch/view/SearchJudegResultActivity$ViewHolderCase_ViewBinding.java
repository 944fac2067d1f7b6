package com.fenverex.headline.ui.judgesearch.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.c_2;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;

/**
 * Binds the view fields of ViewHolderCase and clears them again in unbind; every field set in the
 * constructor has a matching null assignment there.
 */
public class SearchJudegResultActivity$ViewHolderCase_ViewBinding implements Unbinder {
    private SearchJudegResultActivity.ViewHolderCase target;

    /**
     * Expected to run on the UI thread; fields are assigned in the constructor, so the holder can
     * use them as soon as this returns.
     */
    @UiThread
    public SearchJudegResultActivity$ViewHolderCase_ViewBinding(SearchJudegResultActivity.ViewHolderCase target, View source) {
        this.target = target;

        target.rcvReason = c_2.c(source, R.id.rcvReason, "field 'rcvReason'", NoSRecycleView.class);
        target.rcvArea = c_2.c(source, R.id.rcvArea, "field 'rcvArea'", NoSRecycleView.class);
        target.tvCourtLevel = c_2.c(source, R.id.tvCourtLevel, "field 'tvCourtLevel'", RelativeLayout.class);
        target.rcvCourtLevel = c_2.c(source, R.id.rcvCourtLevel, "field 'rcvCourtLevel'", NoSRecycleView.class);
        target.rlWorkingYears = c_2.c(source, R.id.rlWorkingYears, "field 'rlWorkingYears'", RelativeLayout.class);
        target.rcvWorkYearType = c_2.c(source, R.id.rcvDocumentType, "field 'rcvWorkYearType'", NoSRecycleView.class);
        target.rlFirmTime = c_2.c(source, R.id.rlFirmTime, "field 'rlFirmTime'", RelativeLayout.class);
        target.rcvFirmTime = c_2.c(source, R.id.rcvFirmTime, "field 'rcvFirmTime'", NoSRecycleView.class);
        target.tvReset = c_2.c(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSubmit = c_2.c(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tvEditReason = c_2.c(source, R.id.tv_edit_reason, "field 'tvEditReason'", TextView.class);
        target.tvEditArea = c_2.c(source, R.id.tv_edit_area, "field 'tvEditArea'", TextView.class);
    }

    
    @CallSuper
    @Override
    public void unbind() {
        SearchJudegResultActivity.ViewHolderCase target = this.target;
        // A second unbind call fails here, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the holder from keeping references to its views after
        // unbinding.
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
