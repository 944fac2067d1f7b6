/*
 * Binds the six view fields of SearchResultPointFragment from an inflated layout and clears them
 * again. The constructor looks up each id under source with Utils.findRequiredViewAsType, which
 * casts it to the field's type. unbind then sets the same six fields to null.
 */
package com.fenverex.headline.ui.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SearchResultPointFragment_ViewBinding implements Unbinder {
    private SearchResultPointFragment target;

    @UiThread
    public SearchResultPointFragment_ViewBinding(SearchResultPointFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.tvNoneData = Utils.findRequiredViewAsType(source, R.id.tv_none_data, "field 'tvNoneData'", TextView.class);
        target.llNoneData = Utils.findRequiredViewAsType(source, R.id.ll_none_data, "field 'llNoneData'", LinearLayout.class);
        target.llNetworkError = Utils.findRequiredViewAsType(source, R.id.ll_network_error, "field 'llNetworkError'", LinearLayout.class);
        target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
        target.llListShow = Utils.findRequiredViewAsType(source, R.id.ll_list_show, "field 'llListShow'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultPointFragment target = this.target;
        // target is cleared right after this check, so a second unbind call on the same binding
        // throws here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.tvNoneData = null;
        target.llNoneData = null;
        target.llNetworkError = null;
        target.tvRefresh = null;
        target.llListShow = null;
    }
}
