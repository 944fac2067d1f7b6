/*
 * Works like UserVipReturnOneDialog but inflates dialog_user_vip_return_two: a full-screen dialog
 * with yes and no choices over a clickable background. init binds the views, hooks up all three
 * clicks, sets the content and makes the window and bars transparent. Every click first stores -1
 * under SHOW_NEW_USER_RED_BAG, then dismisses the dialog and passes true for yes or false
 * otherwise to the listener.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.PreferenceUtils;

/**
 * 描述:自定义对话框
 */

public class UserVipReturnTwoDialog extends Dialog {

    //上下文
    private Context context;
    private ViewHolder viewHolder;
    private OnAllowClickListener onClickListener;

    public UserVipReturnTwoDialog(@NonNull Context context, OnAllowClickListener clickListener) {
        super(context, R.style.DialogScaleStyle);
        this.context = context;
        this.onClickListener = clickListener;
        init(context);
    }

    private void init(Context context) {
        // Has to run before setContentView, or the window rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_vip_return_two, null);
        viewHolder = new ViewHolder(view);
        // The background acts as a second no button and reports false.
        viewHolder.rootView.setOnClickListener(v -> {
            // This write happens even when the listener is null, in which case the dialog stays
            // open and nobody is told.
            PreferenceUtils.setParam("SHOW_NEW_USER_RED_BAG", -1);
            if (onClickListener != null) {
                dismiss();
                onClickListener.onAllowClick(false);
            }
        });
        viewHolder.noView.setOnClickListener(v -> {
            PreferenceUtils.setParam("SHOW_NEW_USER_RED_BAG", -1);
            if (onClickListener != null) {
                dismiss();
                onClickListener.onAllowClick(false);
            }
        });
        viewHolder.yesView.setOnClickListener(v -> {
            PreferenceUtils.setParam("SHOW_NEW_USER_RED_BAG", -1);
            if (onClickListener != null) {
                dismiss();
                // The yes image is the only path that reports true.
                onClickListener.onAllowClick(true);
            }
        });
        setContentView(view);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Together with the flags below, this lets the content extend under status and navigation
        // bars whose colors are set to transparent.
        window.setBackgroundDrawable(new ColorDrawable(0));
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    static class ViewHolder {

        @BindView(R.id.dialog_vip_return_two_root)
        RelativeLayout rootView;
        @BindView(R.id.dialog_vip_return_two_no)
        ImageView noView;
        @BindView(R.id.dialog_vip_return_two_yes)
        ImageView yesView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAllowClickListener {
        void onAllowClick(boolean isYes);
    }
}
