/*
 * Connects the font-size sheet's holder to its views. The constructor finds the FontSizeView and
 * the finish TextView by id inside the inflated source view and writes them into the holder,
 * failing when either is absent or of another type. unbind() clears those fields and the stored
 * target, so a second call throws.
 */
package com.fenverex.headline.ui.dynamic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.FontSizeView;

public class DynamicDetailActivity$ViewHolderFontSize_ViewBinding implements Unbinder {
    private DynamicDetailActivity.ViewHolderFontSize target;

    @UiThread
    public DynamicDetailActivity$ViewHolderFontSize_ViewBinding(DynamicDetailActivity.ViewHolderFontSize target,
            View source) {
        this.target = target;

        target.fsvFontSize = Utils.findRequiredViewAsType(source, R.id.fsv_font_size, "field 'fsvFontSize'", FontSizeView.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicDetailActivity.ViewHolderFontSize target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fsvFontSize = null;
        target.tvFinish = null;
    }
}
