/*
 * Connects each view field of a MainWisdomSearchListAdapter row holder to its view in the inflated
 * row layout, and clears those fields again on unbind. The constructor fills all six fields at
 * once. Unbind empties them and may run only once per instance.
 */
package com.fenverex.headline.ui.wisdomsearch.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class MainWisdomSearchListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind. Null afterwards marks the bindings as cleared.
     */
    private MainWisdomSearchListAdapter.MyViewHolder target;

    @UiThread
    public MainWisdomSearchListAdapter$MyViewHolder_ViewBinding(MainWisdomSearchListAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the row or
        // the view has another type, so the row layout must contain all six ids.
        target.checkView = Utils.findRequiredViewAsType(source, R.id.item_common_list_check, "field 'checkView'", LinearLayout.class);
        target.imgView = Utils.findRequiredViewAsType(source, R.id.item_common_list_check_img, "field 'imgView'", ImageView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.item_common_list_check_text, "field 'nameView'", TextView.class);
        target.numberLayout = Utils.findRequiredViewAsType(source, R.id.item_common_list_number, "field 'numberLayout'", LinearLayout.class);
        target.numberTextView = Utils.findRequiredViewAsType(source, R.id.item_common_list_number_text, "field 'numberTextView'", TextView.class);
        target.numberImgView = Utils.findRequiredViewAsType(source, R.id.item_common_list_number_img, "field 'numberImgView'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainWisdomSearchListAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second unbind fails on the check above instead
        // of passing silently.
        this.target = null;

        target.checkView = null;
        target.imgView = null;
        target.nameView = null;
        target.numberLayout = null;
        target.numberTextView = null;
        target.numberImgView = null;
    }
}
