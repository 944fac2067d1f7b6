/*
 * Shows a non-cancelable tip dialog in a transparent edge-to-edge window whose only exit is the
 * close view. The constructor stores the listener and calls init. init requests no title, inflates
 * and binds the layout, wires the close view, and applies the window settings after
 * setContentView.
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

public class ChangeGiftTipDialog extends Dialog {
    public interface OnAllowClickListener{
        void onAllowClick();
    }
    private ViewHolder viewHolder;
    private OnAllowClickListener onClickListener;
    private Context context;
    public ChangeGiftTipDialog(Context context, OnAllowClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.context = context;
        this.onClickListener = onClickListener;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {
        // This call must come before setContentView, which runs later in this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_change_gift_tip, null);
        viewHolder = new ViewHolder(view);
        // An empty listener makes the tip body swallow taps.
        viewHolder.dialogView.setOnClickListener(v -> {

        });
        viewHolder.closeView.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, and a null listener simply skips
            // the callback.
            this.dismiss();
           if(onClickListener!=null){
               onClickListener.onAllowClick();
           }
        });
        setContentView(view);
        Window dialogWindow = getWindow();
        View decorView = dialogWindow.getDecorView();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // These flags let the content run under the system bars. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // is needed for the transparent bar colours set next to take effect.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        dialogWindow.setStatusBarColor(Color.TRANSPARENT);
        dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
        // The window is typed as an application panel, so it is layered above the application
        // window it is attached to.
        dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    static class ViewHolder {
        @BindView(R.id.dialog_change_gift_tip)
        RelativeLayout dialogView;
        @BindView(R.id.dialog_change_gift_tip_close)
        TextView closeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
