/*
 * Binds the six view fields of LabelSelectActivity by id and nulls them again on unbind. The
 * one-argument constructor binds against the window's decor view. Unbinding works once: clearing
 * target first means a second call throws IllegalStateException.
 */
package com.fenverex.headline.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.NoSRecycleView;

public class LabelSelectActivity_ViewBinding implements Unbinder {
    private LabelSelectActivity target;

    @UiThread
    public LabelSelectActivity_ViewBinding(LabelSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LabelSelectActivity_ViewBinding(LabelSelectActivity target, View source) {
        this.target = target;

        // The quoted field name is what findRequiredViewAsType reports when the id is missing or
        // the view has the wrong type.
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        target.rlTitleView = Utils.findRequiredViewAsType(source, R.id.rl_title_view, "field 'rlTitleView'", RelativeLayout.class);
        target.ivShowReason = Utils.findRequiredViewAsType(source, R.id.iv_show_reason, "field 'ivShowReason'", TextView.class);
        target.rcIdentity = Utils.findRequiredViewAsType(source, R.id.rc_identity, "field 'rcIdentity'", NoSRecycleView.class);
        target.industry = Utils.findRequiredViewAsType(source, R.id.industry, "field 'industry'", NoSRecycleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LabelSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSubmit = null;
        target.tvSkip = null;
        target.rlTitleView = null;
        target.ivShowReason = null;
        target.rcIdentity = null;
        target.industry = null;
    }
}
