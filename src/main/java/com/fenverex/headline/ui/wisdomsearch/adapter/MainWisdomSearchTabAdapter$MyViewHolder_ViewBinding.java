/*
 * Connects the two text views of a MainWisdomSearchTabAdapter holder to their views in the tab row
 * layout and nulls them on unbind. A second unbind throws IllegalStateException.
 */
package com.fenverex.headline.ui.wisdomsearch.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainWisdomSearchTabAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private MainWisdomSearchTabAdapter.MyViewHolder target;

    @UiThread
    public MainWisdomSearchTabAdapter$MyViewHolder_ViewBinding(MainWisdomSearchTabAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tabFlagView = Utils.findRequiredViewAsType(source, R.id.item_common_list_tab_flag, "field 'tabFlagView'", TextView.class);
        // Both ids must exist in the inflated row as TextViews, or the lookup throws an exception
        // naming the field.
        target.tabNameView = Utils.findRequiredViewAsType(source, R.id.item_common_list_tab_name, "field 'tabNameView'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainWisdomSearchTabAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeat call hit the check above.
        this.target = null;

        target.tabFlagView = null;
        target.tabNameView = null;
    }
}
