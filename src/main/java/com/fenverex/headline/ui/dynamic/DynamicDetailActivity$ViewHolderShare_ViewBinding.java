/*
 * Connects the share sheet's holder to its nine LinearLayout options. The constructor looks up
 * each option by id inside the inflated sheet view and assigns it to the matching holder field.
 * Every lookup is required, so a layout lacking any of these ids makes construction fail. unbind()
 * nulls the stored target first and then each field, releasing the views held by the holder.
 */
package com.fenverex.headline.ui.dynamic;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenverex.headline.R;

public class DynamicDetailActivity$ViewHolderShare_ViewBinding implements Unbinder {
    private DynamicDetailActivity.ViewHolderShare target;

    @UiThread
    public DynamicDetailActivity$ViewHolderShare_ViewBinding(DynamicDetailActivity.ViewHolderShare target,
            View source) {
        this.target = target;

        // The string names the field in the error raised when the id is absent or the view is not
        // a LinearLayout. The text-size option is hidden right after binding, but its id must
        // still exist in the layout.
        target.llBottomHaibao = Utils.findRequiredViewAsType(source, R.id.ll_bottom_haibao, "field 'llBottomHaibao'", LinearLayout.class);
        target.llBottomWechat = Utils.findRequiredViewAsType(source, R.id.ll_bottom_wechat, "field 'llBottomWechat'", LinearLayout.class);
        target.llBottomWechatmoment = Utils.findRequiredViewAsType(source, R.id.ll_bottom_wechatmoment, "field 'llBottomWechatmoment'", LinearLayout.class);
        target.llBottomWeblog = Utils.findRequiredViewAsType(source, R.id.ll_bottom_weblog, "field 'llBottomWeblog'", LinearLayout.class);
        target.llBottomCopy = Utils.findRequiredViewAsType(source, R.id.ll_bottom_copy, "field 'llBottomCopy'", LinearLayout.class);
        target.llBottomTextsize = Utils.findRequiredViewAsType(source, R.id.ll_bottom_textsize, "field 'llBottomTextsize'", LinearLayout.class);
        target.llBottomRefresh = Utils.findRequiredViewAsType(source, R.id.ll_bottom_refresh, "field 'llBottomRefresh'", LinearLayout.class);
        target.llBottomdingtalk = Utils.findRequiredViewAsType(source, R.id.ll_bottom_dingtalk, "field 'llBottomdingtalk'", LinearLayout.class);
        target.llCancelShow = Utils.findRequiredViewAsType(source, R.id.ll_cancel_show, "field 'llCancelShow'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DynamicDetailActivity.ViewHolderShare target = this.target;
        // A null target means unbind already ran. Clearing it before the fields makes a repeated
        // call throw instead of silently passing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBottomHaibao = null;
        target.llBottomWechat = null;
        target.llBottomWechatmoment = null;
        target.llBottomWeblog = null;
        target.llBottomCopy = null;
        target.llBottomTextsize = null;
        target.llBottomRefresh = null;
        target.llBottomdingtalk = null;
        target.llCancelShow = null;
    }
}
