/*
 * Binds UserBackTipDialog.ViewHolder's root, try and close views from the inflated layout; unbind
 * clears them again along with the stored target.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class UserBackTipDialog$ViewHolder_ViewBinding implements Unbinder {
    private UserBackTipDialog.ViewHolder target;

    @UiThread
    public UserBackTipDialog$ViewHolder_ViewBinding(UserBackTipDialog.ViewHolder target, View source) {
        this.target = target;

        // Each view is required; an absent id or a different view class raises an exception naming
        // the quoted field.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.dialog_user_back_root, "field 'rootView'", RelativeLayout.class);
        target.tryView = Utils.findRequiredViewAsType(source, R.id.dialog_user_back_try, "field 'tryView'", ImageView.class);
        target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_user_back_close, "field 'closeView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBackTipDialog.ViewHolder target = this.target;
        // unbind works once; calling it again after the target was cleared throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.tryView = null;
        target.closeView = null;
    }
}
