/*
 * Connects the name text and delete icon of a WisdomSearchResultFilterAdapter holder to their
 * views in the row layout, and nulls both on unbind, which may run only once.
 */
package com.fenverex.headline.ui.wisdomsearch.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class WisdomSearchResultFilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private WisdomSearchResultFilterAdapter.MyViewHolder target;

    @UiThread
    public WisdomSearchResultFilterAdapter$MyViewHolder_ViewBinding(WisdomSearchResultFilterAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvStrShow = Utils.findRequiredViewAsType(source, R.id.tv_str_show, "field 'tvStrShow'", TextView.class);
        // tv_str_show must be a TextView and iv_delete an ImageView in the inflated row, or the
        // lookup throws an exception naming the field.
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WisdomSearchResultFilterAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw.
        this.target = null;

        target.tvStrShow = null;
        target.ivDelete = null;
    }
}
