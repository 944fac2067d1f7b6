/*
 * Shows a borderless VIP time prompt in a window whose background and system bars are transparent.
 * The constructor stores the listener and then calls init, which inflates the layout, binds its
 * four views through ViewHolder, attaches the handlers and styles the window. Tapping the root or
 * the close icon only dismisses. The buy button dismisses and then notifies the caller through
 * OnAllowClickListener.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

/**
 * 模型vip：时间提示dialog
 */
public class ModelVipTimeDialog extends Dialog {

    private Context context;
    private OnAllowClickListener onClickListener;

    private ViewHolder viewHolder;

    public ModelVipTimeDialog(Context context , OnAllowClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.context = context;
        this.onClickListener = onClickListener;
        init(this.context);
    }

    private void init(Context context) {
        // This has to come before setContentView below; Android rejects feature requests made
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_model_user_vip_time, null);
        viewHolder = new ViewHolder(dialogView);

        viewHolder.rootView.setOnClickListener(v -> dismiss());
        viewHolder.buyView.setOnClickListener(v -> {
            // The dialog is dismissed before onAllowClick is called, and a null listener leaves
            // the button acting like close.
            dismiss();
            if (onClickListener != null) onClickListener.onAllowClick();
        });
        viewHolder.closeView.setOnClickListener(v -> dismiss());

        setContentView(dialogView);

        Window window = getWindow();
        View decorView = window.getDecorView();
        // A zero colour is fully transparent, so no default dialog frame shows around the layout.
        // The status and navigation bar colours of 0 apply only because the system-bar-backgrounds
        // flag is added before them.
        window.setBackgroundDrawable(new ColorDrawable(0));
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL); //应用面板窗口类型
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnAllowClickListener {
        void onAllowClick();
    }

    static class ViewHolder {
        @BindView(R.id.dialog_vip_time_root_view)
        LinearLayout rootView;
        @BindView(R.id.dialog_vip_time_img)
        ImageView imgView;
        @BindView(R.id.dialog_vip_time_buy)
        TextView buyView;
        @BindView(R.id.dialog_vip_time_close)
        ImageView closeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
