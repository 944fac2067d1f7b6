/*
 * Attaches the eight views of UserBackFirstTipDialog.ViewHolder to the dialog's inflated layout
 * and detaches them on unbind. The constructor resolves each id within source and assigns it to
 * the matching holder field. unbind nulls both the stored target and every field, so the holder no
 * longer keeps the view tree reachable.
 */
package com.fenverex.headline.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class UserBackFirstTipDialog$ViewHolder_ViewBinding implements Unbinder {
    private UserBackFirstTipDialog.ViewHolder target;

    @UiThread
    public UserBackFirstTipDialog$ViewHolder_ViewBinding(UserBackFirstTipDialog.ViewHolder target, View source) {
        this.target = target;

        // Every lookup here is required: a missing id or a view of another type raises an
        // exception whose message uses the quoted field name.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.dialog_user_back_first_root, "field 'rootView'", RelativeLayout.class);
        target.hourView = Utils.findRequiredViewAsType(source, R.id.dialog_user_back_first_hour, "field 'hourView'", TextView.class);
        target.minView = Utils.findRequiredViewAsType(source, R.id.dialog_user_back_first_min, "field 'minView'", TextView.class);
        target.secondView = Utils.findRequiredViewAsType(source, R.id.dialog_user_back_first_second, "field 'secondView'", TextView.class);
        target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.dialog_user_back_first_money_view, "field 'moneyLayout'", LinearLayout.class);
        target.moneyView = Utils.findRequiredViewAsType(source, R.id.dialog_user_back_first_money, "field 'moneyView'", TextView.class);
        target.buyView = Utils.findRequiredViewAsType(source, R.id.dialog_user_back_first_buy, "field 'buyView'", ImageView.class);
        target.closeView = Utils.findRequiredViewAsType(source, R.id.dialog_user_back_first_close, "field 'closeView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBackFirstTipDialog.ViewHolder target = this.target;
        // A null target means unbind already ran, so a repeat call is rejected instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.hourView = null;
        target.minView = null;
        target.secondView = null;
        target.moneyLayout = null;
        target.moneyView = null;
        target.buyView = null;
        target.closeView = null;
    }
}
