/*
 * Binds MainSearchTabFragment's four view fields to views found by ID in a source view, and later
 * clears them. The constructor looks up the tab row, result list, empty layout and retry text,
 * each required to exist with the named type; unbind nulls the same fields and its own target
 * reference.
 */
package com.fenverex.headline.ui.model.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MainSearchTabFragment_ViewBinding implements Unbinder {
    private MainSearchTabFragment target;

    @UiThread
    public MainSearchTabFragment_ViewBinding(MainSearchTabFragment target, View source) {
        this.target = target;

        target.tabView = Utils.findRequiredViewAsType(source, R.id.main_search_tab, "field 'tabView'",
                RecyclerView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.main_search_list, "field 'listView'",
                XRecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'emptyView'",
                RelativeLayout.class);
        target.againView = Utils.findRequiredViewAsType(source, R.id.tv_load_again, "field 'againView'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainSearchTabFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabView = null;
        target.listView = null;
        target.emptyView = null;
        target.againView = null;
    }
}
