/*
 * Shows a full-screen coupon offer that the back key and outside touches cannot cancel, and
 * reports acceptance through OnAllowClickListener. The constructor stores the listener, turns off
 * both kinds of cancellation, then runs init. init inflates and binds the layout, wires four click
 * handlers and makes the window a transparent, edge-to-edge panel. Tapping the backdrop or the
 * cancel view closes it, and so does the accept view when a listener is set. Taps inside the
 * content area are swallowed.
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

/**
 * 优惠券领取
 */
public class CouponGiftDialog extends Dialog {
    private Context context;
    private OnAllowClickListener onClickListener;
    private ViewHolder viewHolder;

    public CouponGiftDialog(Context context, OnAllowClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.context = context;
        this.onClickListener = onClickListener;

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {
        // This must come before setContentView, because the window rejects new features once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_coupon_gift, null);
        viewHolder = new ViewHolder(view);
        // A tap on the root layout outside the content panel closes the dialog. Taps on the panel
        // itself never reach the root, because the panel's empty listener consumes them.
        viewHolder.rootView.setOnClickListener(v -> dismiss());
        // 消费点击事件，避免点击内容区域时关闭
        viewHolder.contentView.setOnClickListener(v -> {

        });
        // The listener is told first and the dialog is dismissed afterwards. With a null listener
        // neither happens, and the dialog stays open.
        viewHolder.sureView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onAllowClick();
                dismiss();
            }
        });
        viewHolder.cancelView.setOnClickListener(v -> dismiss());

        setContentView(view);

        Window window = getWindow();
        View decorView = window.getDecorView();

        window.setBackgroundDrawable(new ColorDrawable(0));
        // These flags let the content lay out behind the status and navigation bars, and the
        // transparent bar colors below let the dialog's backdrop show through them.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE); //设置页面全屏显示

        /* 设置状态栏透明 */
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The bar colors take effect only because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was added just
        // before.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Fired by the accept view; it carries no data beyond the fact that the user accepted.
     */
    public interface OnAllowClickListener {
        void onAllowClick();
    }

    static class ViewHolder {
        @BindView(R.id.rl_root_view) RelativeLayout rootView;
        @BindView(R.id.ll_content_view) LinearLayout contentView;
        @BindView(R.id.coupon_gift_cancel) TextView cancelView;
        @BindView(R.id.coupon_gift_sure) TextView sureView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
