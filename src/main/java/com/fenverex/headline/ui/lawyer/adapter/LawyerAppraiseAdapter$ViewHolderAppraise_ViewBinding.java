/*
 * Binds the two views of an appraisal row holder by resource id and clears them again. The
 * constructor looks up each required view under the source view and casts it to the field's type;
 * a missing id or a wrong view type fails at bind time instead of leaving a null field. unbind
 * hands the fields back as null and forgets the target.
 */
package com.fenverex.headline.ui.lawyer.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class LawyerAppraiseAdapter$ViewHolderAppraise_ViewBinding implements Unbinder {

    private LawyerAppraiseAdapter.ViewHolderAppraise target;

    @UiThread
    public LawyerAppraiseAdapter$ViewHolderAppraise_ViewBinding(
            LawyerAppraiseAdapter.ViewHolderAppraise target, View source) {
        this.target = target;

        target.item = Utils.findRequiredViewAsType(source, R.id.item_lawyer_appraise, "field 'item'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.item_lawyer_appraise_text, "field 'content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LawyerAppraiseAdapter.ViewHolderAppraise target = this.target;
        // Clearing the target first makes unbind single-use: a second call finds null and throws
        // instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.item = null;
        target.content = null;
    }
}
