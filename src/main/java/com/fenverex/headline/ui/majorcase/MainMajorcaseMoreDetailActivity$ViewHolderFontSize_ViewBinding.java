/*
 * Binds the two views of the font-size sheet onto a ViewHolderFontSize. The constructor looks up
 * fsv_font_size and tv_finish under the given root and stores them on the holder, failing if
 * either view is absent or has the wrong type. unbind releases both fields again.
 */
package com.fenverex.headline.ui.majorcase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.FontSizeView;

public class MainMajorcaseMoreDetailActivity$ViewHolderFontSize_ViewBinding implements Unbinder {
    private MainMajorcaseMoreDetailActivity.ViewHolderFontSize target;

    @UiThread
    public MainMajorcaseMoreDetailActivity$ViewHolderFontSize_ViewBinding(MainMajorcaseMoreDetailActivity.ViewHolderFontSize target, View source) {
        this.target = target;

        target.fsvFontSize = Utils.findRequiredViewAsType(source, R.id.fsv_font_size, "field 'fsvFontSize'", FontSizeView.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainMajorcaseMoreDetailActivity.ViewHolderFontSize target = this.target;
        // A second unbind throws, because the first one already cleared target. The local copy
        // lets the holder's fields still be nulled after this object drops its own reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fsvFontSize = null;
        target.tvFinish = null;
    }
}
