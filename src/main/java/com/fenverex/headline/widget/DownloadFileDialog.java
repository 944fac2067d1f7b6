/*
 * Asks which file format to download and reports the choice as an int through
 * OnAllowClickListener; the back key and outside touches cannot cancel it. The constructor stores
 * the listener and turns off both kinds of cancellation. init then inflates and binds the layout,
 * wires the Word, PDF and cancel views, and makes the window a transparent, edge-to-edge panel.
 * Both format views close the dialog before reporting, so the callback runs with the dialog
 * already dismissed. A null listener just closes it.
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

public class DownloadFileDialog extends Dialog {
    private Context context;
    private OnAllowClickListener onClickListener;
    private ViewHolder viewHolder;

    public DownloadFileDialog(Context context, OnAllowClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.context = context;
        this.onClickListener = onClickListener;

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {
        // This must come before setContentView, because the window refuses new features once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download_file_type, null);
        viewHolder = new ViewHolder(view);
        // 消费点击事件，不做处理
        viewHolder.rootView.setOnClickListener(v -> {

        });
        // 1: Word
        viewHolder.wordView.setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onAllowClick(1);
            }
        });
        // 2: PDF
        viewHolder.pdfView.setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onAllowClick(2);
            }
        });
        // Cancel closes the dialog without calling the listener, so the receiver is not told the
        // user backed out.
        viewHolder.cancelView.setOnClickListener(v -> dismiss());

        setContentView(view);

        Window window = getWindow();
        View decorView = window.getDecorView();

        window.setBackgroundDrawable(new ColorDrawable(0));
        // LAYOUT_FULLSCREEN lets the layout extend under the status bar, and LAYOUT_STABLE keeps
        // the insets reported to it steady as the bars show and hide.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE); //设置页面全屏显示

        /* 设置状态栏透明 */
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // These colors take effect only because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was added just
        // above.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnAllowClickListener {
        /**
         * type is 1 when the Word view was tapped and 2 for the PDF view. Receivers must switch on
         * the same two values.
         */
        void onAllowClick(int type);
    }

    static class ViewHolder {
        @BindView(R.id.download_file_root) RelativeLayout rootView;
        @BindView(R.id.download_file_word) TextView wordView;
        @BindView(R.id.download_file_pdf) TextView pdfView;
        @BindView(R.id.download_file_cancel) TextView cancelView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
