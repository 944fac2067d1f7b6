/*
 * Looks up the two views of one type-choice row by id and stores them in the holder's itemView and
 * titleView fields, then clears both fields and its own target reference when unbound.
 */
package com.fenverex.headline.ui.book.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LawBookTypeAdapter$ViewHolderContent_ViewBinding implements Unbinder {
    private LawBookTypeAdapter.ViewHolderContent target;

    @UiThread
    public LawBookTypeAdapter$ViewHolderContent_ViewBinding(LawBookTypeAdapter.ViewHolderContent target, View source) {
        this.target = target;

        target.itemView = Utils.findRequiredViewAsType(source, R.id.item_common_type, "field 'itemView'", LinearLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.item_common_type_text, "field 'titleView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LawBookTypeAdapter.ViewHolderContent target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemView = null;
        target.titleView = null;
    }
}
