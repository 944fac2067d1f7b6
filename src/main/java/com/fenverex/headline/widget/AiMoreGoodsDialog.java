/*
 * Shows dialog_more_goods in a non-cancellable dialog with a transparent, edge-to-edge window.
 * Tapping copyView closes the dialog and then passes a fixed URL string to OnAllowClickListener.
 * The backdrop and closeView only close it. The constructor does all the setup through init, so
 * nothing needs calling before show.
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

public class AiMoreGoodsDialog extends Dialog {
    private ViewHolder viewHolder;
    //上下文对象
    private Context context;

    private OnAllowClickListener onClickListener;

    public AiMoreGoodsDialog(Context context, OnAllowClickListener onClickListener) {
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
        View v = inflater.inflate(R.layout.dialog_more_goods, null);
        viewHolder = new ViewHolder(v);


        // Taps on the root that no child consumes close the dialog without notifying the listener.
        viewHolder.dialogView.setOnClickListener(v1 -> dismiss());

        // The dialog closes first, then the constant string is passed on. Nothing is sent if the
        // listener is null.
        viewHolder.copyView.setOnClickListener(v1 -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onAllowClick("https://www.sample.example/ai");
            }
        });

        viewHolder.closeView.setOnClickListener(v1 -> dismiss());

        setContentView(v);

        // The layout extends under the system bars. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed
        // for the transparent bar colours to apply.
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
        @BindView(R.id.dialog_more_goods_view)
        RelativeLayout dialogView;
        @BindView(R.id.dialog_more_goods_copy)
        ImageView copyView;
        @BindView(R.id.dialog_more_goods_close)
        ImageView closeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the same constant string on every copyView tap.
     */
    public interface OnAllowClickListener {
        /**
         * 复制
         * @param url
         */
        void onAllowClick(String url);
    }
}
