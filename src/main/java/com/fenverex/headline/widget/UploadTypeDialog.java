/*
 * Shows a full-screen, non-cancelable picker with two choices and reports the chosen one as an
 * integer to an OnAllowClickListener. The constructor stores the listener and calls init. init
 * inflates the layout, binds views through ViewHolder and attaches click handlers, then styles the
 * window so it draws edge to edge with transparent system bars. Tapping the root area closes the
 * dialog without a callback.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

public class UploadTypeDialog extends Dialog {
    private Context context;
    private ViewHolder viewHolder;
    private OnAllowClickListener onClickListener;

    public UploadTypeDialog(Context context, OnAllowClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.context = context;
        this.onClickListener = onClickListener;
        // The back key and outside touches cannot close it; the root tap or one of the two options
        // does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {
        // Must run before setContentView, since a window feature cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_upload_type, null);
        viewHolder = new ViewHolder(view);
        viewHolder.rootView.setOnClickListener((v) -> {
            dismiss();
        });
        // Consumes clicks on the content so they don't reach the root and dismiss the dialog
        viewHolder.contentView.setOnClickListener((v) -> {

        });
        // The dialog is dismissed before the callback, so the listener sees it closed; localView
        // reports opType 0 and weiView reports opType 1.
        viewHolder.localView.setOnClickListener((v) -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onAllowClick(0);
            }
        });
        viewHolder.weiView.setOnClickListener((v) -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onAllowClick(1);
            }
        });
        setContentView(view);
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // This flag is needed for the status and navigation bar colors below to take effect; with
        // the layout flags above, content draws behind the bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    static class ViewHolder {
        @BindView(R.id.upload_type_root)
        RelativeLayout rootView;
        @BindView(R.id.upload_type_local)
        RelativeLayout localView;
        @BindView(R.id.upload_type_wei)
        RelativeLayout weiView;
        @BindView(R.id.upload_type_view)
        LinearLayout contentView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAllowClickListener {
        void onAllowClick(int opType);
    }
}
