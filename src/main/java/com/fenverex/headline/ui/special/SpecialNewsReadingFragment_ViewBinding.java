/*
 * Binds the fragment's recyclerview field to the view with id R.id.recyclerview in the given root,
 * and unbind releases it.
 */
package com.fenverex.headline.ui.special;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SpecialNewsReadingFragment_ViewBinding implements Unbinder {
    private SpecialNewsReadingFragment target;

    @UiThread
    public SpecialNewsReadingFragment_ViewBinding(SpecialNewsReadingFragment specialNewsReadingFragment, View view) {
        this.target = specialNewsReadingFragment;
        // Throws if the layout has no view with this id or it is not an XRecyclerView, so the
        // fragment's layout must contain one.
        specialNewsReadingFragment.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        SpecialNewsReadingFragment specialNewsReadingFragment = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (specialNewsReadingFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        specialNewsReadingFragment.recyclerview = null;
    }
}
