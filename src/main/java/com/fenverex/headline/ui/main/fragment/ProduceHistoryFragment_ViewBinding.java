/*
 * Looks up the fragment's list and empty-state views by id and stores them in its fields; unbind
 * sets them back to null.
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

public class ProduceHistoryFragment_ViewBinding implements Unbinder {
    private ProduceHistoryFragment target;

    @UiThread
    public ProduceHistoryFragment_ViewBinding(ProduceHistoryFragment target, View source) {
        this.target = target;

        // Throws, naming the field in the message, when the id is absent from source or the view
        // is of another type.
        target.listView = Utils.findRequiredViewAsType(source, R.id.common_history_list, "field 'listView'", XRecyclerView.class);
        target.loadView = Utils.findRequiredViewAsType(source, R.id.common_history_empty, "field 'loadView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProduceHistoryFragment target = this.target;
        // Calling unbind twice is rejected, since the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.loadView = null;
    }
}
