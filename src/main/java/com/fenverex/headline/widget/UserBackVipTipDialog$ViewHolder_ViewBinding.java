/*
 * Connects the six views of UserBackVipTipDialog.ViewHolder to the inflated layout: root, the
 * hour, minute and second text views, buy and close. unbind disconnects them so the holder drops
 * its view references.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class UserBackVipTipDialog$ViewHolder_ViewBinding implements Unbinder {
    private UserBackVipTipDialog.ViewHolder target;

    @UiThread
    public UserBackVipTipDialog$ViewHolder_ViewBinding(UserBackVipTipDialog.ViewHolder target, View source) {
        this.target = target;

        // All six lookups are required. If any id is missing from source or has an unexpected
        // type, binding stops with an exception naming the quoted field, and earlier fields stay
        // set.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.dialog_user_back_vip_root, "field 'rootView'", RelativeLayout.class);
        target.hourView = Utils.findRequiredViewAsType(source, R.id.dialog_user_back_vip_hour, "field 'hourView'", TextView.class);
        target.minView = Utils.findRequiredViewAsType(source, R.id.dialog_user_back_vip_min, "field 'minView'", TextView.class);
        target.secondView = Utils.findRequiredViewAsType(source, R.id.dialog_user_back_vip_second, "field 'secondView'", TextView.class);
        target.buyView = Utils.findRequiredViewAsType(source, R.id.dialog_user_back_vip_buy, "field 'buyView'", ImageView.class);
        target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_user_back_vip_close, "field 'closeView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBackVipTipDialog.ViewHolder target = this.target;
        // Clearing target before the fields makes unbind one-shot; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.hourView = null;
        target.minView = null;
        target.secondView = null;
        target.buyView = null;
        target.closeView = null;
    }
}
