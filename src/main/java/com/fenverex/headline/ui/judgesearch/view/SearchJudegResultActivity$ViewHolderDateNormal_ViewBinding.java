/*
 * Attaches the start date, end date and submit button of a
 * SearchJudegResultActivity.ViewHolderDateNormal to views under a given root, and detaches them
 * through unbind. The constructor sets three fields, and unbind nulls the same three.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchJudegResultActivity$ViewHolderDateNormal_ViewBinding implements Unbinder {
    private SearchJudegResultActivity.ViewHolderDateNormal target;

    @UiThread
    public SearchJudegResultActivity$ViewHolderDateNormal_ViewBinding(SearchJudegResultActivity.ViewHolderDateNormal target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from source or the view is not of the
        // named class.
        target.etStartDate = Utils.findRequiredViewAsType(source, R.id.et_start_date, "field 'etStartDate'", EditText.class);
        target.etEndDate = Utils.findRequiredViewAsType(source, R.id.et_end_date, "field 'etEndDate'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    
    @CallSuper
    @Override
    public void unbind() {
        SearchJudegResultActivity.ViewHolderDateNormal target = this.target;
        // Because this.target is cleared before the fields, a repeated unbind fails at the check
        // above with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etStartDate = null;
        target.etEndDate = null;
        target.btnSubmit = null;
    }
}
