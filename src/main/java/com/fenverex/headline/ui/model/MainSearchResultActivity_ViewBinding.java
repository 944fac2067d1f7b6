/*
 * Binds MainSearchResultActivity's five annotated view fields to views looked up by id, and clears
 * them again on unbind.
 */
package com.fenverex.headline.ui.model;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MainSearchResultActivity_ViewBinding implements Unbinder {
    private MainSearchResultActivity target;

    @UiThread
    public MainSearchResultActivity_ViewBinding(MainSearchResultActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainSearchResultActivity_ViewBinding(MainSearchResultActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, so a
        // layout change shows up here.
        target.contentView = Utils.findRequiredViewAsType(source, R.id.main_search_result_text, "field 'contentView'", TextView.class);
        target.cancelView = Utils.findRequiredViewAsType(source, R.id.main_search_result_cancel, "field 'cancelView'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.main_search_result_list, "field 'listView'", XRecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'emptyView'", RelativeLayout.class);
        target.againView = Utils.findRequiredViewAsType(source, R.id.tv_load_again, "field 'againView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainSearchResultActivity target = this.target;
        // A second unbind throws, since target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's references to its views; afterwards listView is null,
        // which the activity's null checks allow for.
        target.contentView = null;
        target.cancelView = null;
        target.listView = null;
        target.emptyView = null;
        target.againView = null;
    }
}
