/*
 * Shows a blocking confirmation dialog with a single confirm button that the back key and outside
 * touches cannot close. The constructor applies the style, turns off cancelling and calls init.
 * init inflates the layout, binds views through ViewHolder and wires the listeners, then sets the
 * window to draw edge to edge behind transparent system bars. The confirm button is the only exit:
 * it dismisses the dialog first and then notifies the callback.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

import callback.ConfirmCallback;

public class LoginOutTipDialog extends Dialog {

    private ViewHolder viewHolder;

    private Context context;
    /**
     * May be null, because the confirm handler checks it before calling onConfirm.
     */
    private ConfirmCallback callBack;

    public LoginOutTipDialog(Context context, ConfirmCallback callBack) {
        super(context, R.style.VinResultDialogStyle);
        this.context = context;
        this.callBack = callBack;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {
        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_login_out_tip, null);
        viewHolder = new ViewHolder(view);
        // Swallow clicks on the dialog body
        viewHolder.dialogView.setOnClickListener(v -> {

        });
        viewHolder.yesView.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.onConfirm();
            }
        });

        setContentView(view);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Without this flag, the status and navigation bar colors set below do not take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    static class ViewHolder {
        @BindView(R.id.login_out_view)
        RelativeLayout dialogView;
        @BindView(R.id.login_out_sure)
        TextView yesView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
