/*
 * Binds the five views of LawyerInfoDialog.ViewHolder from the inflated dialog layout and clears
 * them on unbind. Each lookup throws if its id is absent or the view has the wrong type, and
 * unbind clears target first so a second call throws.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LawyerInfoDialog$ViewHolder_ViewBinding implements Unbinder {
    private LawyerInfoDialog.ViewHolder target;

    @UiThread
    public LawyerInfoDialog$ViewHolder_ViewBinding(LawyerInfoDialog.ViewHolder target, View source) {
        this.target = target;
        target.choose = Utils.findRequiredViewAsType(source, R.id.dialog_lawyer_choose_address, "field 'choose'", LinearLayout.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.dialog_lawyer_address, "field 'address'", TextView.class);
        // list must be a RecyclerView because the dialog sets a grid layout manager and an adapter
        // on it.
        target.list = Utils.findRequiredViewAsType(source, R.id.dialog_lawyer_list, "field 'list'", RecyclerView.class);
        target.reset = Utils.findRequiredViewAsType(source, R.id.dialog_lawyer_reset, "field 'reset'", TextView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.dialog_lawyer_total, "field 'total'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LawyerInfoDialog.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the views once the binding is
        // released.
        target.choose = null;
        target.address = null;
        target.list = null;
        target.reset = null;
        target.total = null;
    }
}
