/*
 * Shows the dialog_after_sale_code image in a non-cancellable dialog with a transparent,
 * edge-to-edge window. A long press on the image notifies OnLongClickListener and then closes the
 * dialog, and closeView also closes it. Taps anywhere else do nothing. The constructor does all
 * the setup through init.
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

public class AfterSaleCodeDialog extends Dialog {
    private ViewHolder viewHolder;
    //上下文对象
    private Context context;

    private OnLongClickListener onClickListener;

    public AfterSaleCodeDialog(Context context, OnLongClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.context = context;
        this.onClickListener = onClickListener;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {

        // This must come before setContentView, because requesting a feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_after_sale_code, null);
        viewHolder = new ViewHolder(v);


        // The empty listener makes the root clickable, so backdrop taps are swallowed. The dialog
        // closes only through closeView or a long press.
        viewHolder.dialogView.setOnClickListener(v1 -> {
        });

        // The listener is notified before dismiss. Returning false reports the long press as not
        // consumed.
        viewHolder.codeView.setOnLongClickListener(v1 -> {
            if (onClickListener != null) {
                onClickListener.onLongClick();
            }
            dismiss();
            return false;
        });

        viewHolder.closeView.setOnClickListener(v1 -> dismiss());

        setContentView(v);

        // The window's layout extends under the system bars. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // lets the transparent bar colours below apply.
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        int flag = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
        window.addFlags(flag);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        //应用内面板窗口类型
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    static class ViewHolder {
        @BindView(R.id.dialog_after_sale_view)
        RelativeLayout dialogView;
        @BindView(R.id.dialog_after_sale_code)
        ImageView codeView;
        @BindView(R.id.dialog_after_sale_close)
        ImageView closeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called once for each long press on the image, before the dialog closes.
     */
    public interface OnLongClickListener {
        /**
         * 长按二维码
         */
        void onLongClick();
    }
}
