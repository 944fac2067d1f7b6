/*
 * Connects CheckHistoryFragment's listView and loadView fields to the views with matching ids in
 * the given root view, and sets them back to null when unbind is called.
 */
package com.fenverex.headline.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CheckHistoryFragment_ViewBinding implements Unbinder {
    private CheckHistoryFragment target;

    @UiThread
    public CheckHistoryFragment_ViewBinding(CheckHistoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the field name in its message if the id is absent
        // from the layout.
        target.listView = Utils.findRequiredViewAsType(source, R.id.common_history_list, "field 'listView'", XRecyclerView.class);
        target.loadView = Utils.findRequiredViewAsType(source, R.id.common_history_empty, "field 'loadView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckHistoryFragment target = this.target;
        // The first unbind clears target, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.loadView = null;
    }
}
