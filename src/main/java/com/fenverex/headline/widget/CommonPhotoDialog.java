/*
 * Shows a non-cancelable, full-screen, transparent sheet offering camera, album and cancel, and
 * reports the choice through OnAllowClickListener. init inflates the layout, binds it through
 * ViewHolder and wires each control. Every path closes the dialog first, and only camera and album
 * call back.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

public class CommonPhotoDialog extends Dialog {

    private ViewHolder viewHolder;
    private Context context;
    private OnAllowClickListener onClickListener;

    public CommonPhotoDialog(Context context, OnAllowClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.context = context;
        this.onClickListener = onClickListener;
        // The back key and the system's outside-tap check are off; the root's own listener handles
        // taps that land outside the content panel.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_common_choose_photo, null);
        viewHolder = new ViewHolder(root);

        viewHolder.dialogView.setOnClickListener(v -> dismiss());
        // A listener makes the panel clickable, so taps inside it stop here and never reach the
        // root's dismiss.
        viewHolder.contentView.setOnClickListener(v -> {

        });

        //相机
        viewHolder.cameraView.setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                // Camera reports 0 and album reports 1; the null check lets the dialog run with no
                // listener.
                onClickListener.onAllowClick(0);
            }
        });

        //相册
        viewHolder.albumView.setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onAllowClick(1);
            }
        });

        //取消
        viewHolder.cancelView.setOnClickListener(v -> dismiss());

        setContentView(root);
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.setBackgroundDrawable(new ColorDrawable(0));
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    static class ViewHolder {

        @BindView(R.id.choose_photo_root)
        RelativeLayout dialogView;
        @BindView(R.id.choose_photo_content)
        LinearLayout contentView;
        @BindView(R.id.tv_camera)
        TextView cameraView;
        @BindView(R.id.tv_album)
        TextView albumView;
        @BindView(R.id.tv_cancel)
        TextView cancelView;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    public interface OnAllowClickListener {
        /**
         * choice is 0 for camera and 1 for album; cancel and outside taps do not call it.
         */
        void onAllowClick(int choice);
    }
}
