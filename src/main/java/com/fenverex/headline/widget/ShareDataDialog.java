/*
 * Builds a full-width dialog pinned to the bottom of the screen from the inflated share layout.
 * Each share row gets a click listener that closes the dialog and passes the row's index in the
 * ids array to the callback. The window is given a transparent background and bottom gravity, so
 * only the layout's own drawing shows.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenverex.headline.R;

/**
 * Bottom share sheet of a web page (layout_common_bottom_share). A choice dismisses the sheet and
 * reports copy 0, WeChat 1, WeChat moments 2, DingTalk 3 or Weibo 4; cancel only dismisses.
 */
public class ShareDataDialog extends Dialog {

    public ShareDataDialog(Context context, OnShareClickListener listener) {
        super(context, R.style.VinResultDialogStyle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_common_bottom_share, null);
        // The order of this array fixes the flag numbers the listener receives; reordering it
        // changes which share target each number means.
        int[] ids = {R.id.ll_bottom_copy, R.id.ll_bottom_wechat, R.id.ll_bottom_wechatmoment, R.id.ll_bottom_dingtalk, R.id.ll_bottom_weblog};
        for (int i = 0; i < ids.length; i++) {
            final int flag = i;
            root.findViewById(ids[i]).setOnClickListener(v -> {
                // The dialog is dismissed before the callback, so it is already closing when the
                // listener starts its share action.
                dismiss();
                // A null listener is accepted; the rows then only close the dialog.
                if (listener != null) {
                    listener.onShareClick(flag);
                }
            });
        }
        root.findViewById(R.id.ll_cancel_show).setOnClickListener(v -> dismiss());
        setContentView(root);
        Window window = getWindow();
        // A fully transparent window background replaces the dialog theme's own, so the layout's
        // own background and corners show.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // MATCH_PARENT stretches the sheet across the screen instead of the dialog theme's default
        // width.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    public interface OnShareClickListener {
        void onShareClick(int flag);
    }
}
