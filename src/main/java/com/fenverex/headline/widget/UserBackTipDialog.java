/*
 * Shows an untitled, edge-to-edge offer dialog with a try action and a close action, each logging
 * an event through TCAgentUtil. The constructor saves the listener and runs init. init inflates
 * and binds the layout, wires the clicks and sets up a transparent full-screen window. Only the
 * try action reaches the OnAllowClickListener; closing just logs and dismisses.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.TCAgentUtil;

public class UserBackTipDialog extends Dialog {
    private Context context;
    private ViewHolder viewHolder;
    private OnAllowClickListener onClickListener;

    public UserBackTipDialog(Context context, OnAllowClickListener onClickListener) {
        super(context, R.style.DialogScaleStyle);
        this.context = context;
        this.onClickListener = onClickListener;
        init(context);
    }

    private void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_back_tip, null);
        viewHolder = new ViewHolder(view);
        // The empty handler absorbs taps on the background, so tapping it has no effect.
        viewHolder.rootView.setOnClickListener((v) -> {

        });
        // Dismiss runs before the event and the callback, so a null listener still leaves the
        // dialog closed.
        viewHolder.tryView.setOnClickListener((v) -> {
            dismiss();
            TCAgentUtil.onEvent(context,"回归礼_立即领取","回归礼_立即领取");
            if (onClickListener != null) {
                onClickListener.onAllowClick();
            }
        });
        viewHolder.closeView.setOnClickListener((v) -> {
            TCAgentUtil.onEvent(context,"回归礼_关闭","回归礼_关闭");
            dismiss();
        });
        setContentView(view);
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Required for the transparent status and navigation bar colors below to apply; the layout
        // flags let content extend under those bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    /**
     * Only delegates to Dialog.dismiss; there is no timer to stop here, unlike the countdown
     * dialogs.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    static class ViewHolder {
        @BindView(R.id.dialog_user_back_root)
        RelativeLayout rootView;
        @BindView(R.id.dialog_user_back_try)
        ImageView tryView;
        @BindView(R.id.dialog_user_back_close)
        ImageView closeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAllowClickListener {
        void onAllowClick();
    }
}
