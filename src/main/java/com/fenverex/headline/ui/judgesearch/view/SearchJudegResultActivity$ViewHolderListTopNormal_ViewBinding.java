/*
 * Binds the list and submit button of a SearchJudegResultActivity.ViewHolderListTopNormal to the
 * views under a source view, and clears them in unbind. Both lookups are required, and each throws
 * when its id is missing or the type does not match.
 */
package com.fenverex.headline.ui.judgesearch.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class SearchJudegResultActivity$ViewHolderListTopNormal_ViewBinding implements Unbinder {
    private SearchJudegResultActivity.ViewHolderListTopNormal target;

    @UiThread
    public SearchJudegResultActivity$ViewHolderListTopNormal_ViewBinding(SearchJudegResultActivity.ViewHolderListTopNormal target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    
    @CallSuper
    @Override
    public void unbind() {
        SearchJudegResultActivity.ViewHolderListTopNormal target = this.target;
        // unbind may run only once, and this null check rejects a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.btnSubmit = null;
    }
}
