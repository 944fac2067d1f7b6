/*
 * Looks up six views by id in a ChangeNewVersionActivity, stores them in that activity's
 * package-visible fields, and clears them again in unbind. ButterKnife.bind(this) in that
 * activity's onCreate is what reaches this constructor.
 */
package com.fenverex.headline.ui.login.unifiedlogin.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class ChangeNewVersionActivity_ViewBinding implements Unbinder {
    private ChangeNewVersionActivity target;

    @UiThread
    public ChangeNewVersionActivity_ViewBinding(ChangeNewVersionActivity target) {
        // With no explicit root, lookups search the window's decor view, which holds the whole
        // content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeNewVersionActivity_ViewBinding(ChangeNewVersionActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or the view has
        // another type, so the layout must keep all six ids.
        target.backView = Utils.findRequiredViewAsType(source, R.id.layout_back_view_rl, "field 'backView'", RelativeLayout.class);
        target.oneView = Utils.findRequiredViewAsType(source, R.id.iv_item_one, "field 'oneView'", ImageView.class);
        target.oneEnterView = Utils.findRequiredViewAsType(source, R.id.iv_item_one_enter, "field 'oneEnterView'", ImageView.class);
        target.goodView = Utils.findRequiredViewAsType(source, R.id.tv_submit_product_des, "field 'goodView'", TextView.class);
        target.twoView = Utils.findRequiredViewAsType(source, R.id.iv_item_two, "field 'twoView'", ImageView.class);
        target.twoEnterView = Utils.findRequiredViewAsType(source, R.id.iv_item_two_enter, "field 'twoEnterView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeNewVersionActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backView = null;
        target.oneView = null;
        target.oneEnterView = null;
        target.goodView = null;
        target.twoView = null;
        target.twoEnterView = null;
    }
}
