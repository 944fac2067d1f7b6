/*
 * Shows a non-cancellable confirmation dialog, with a transparent edge-to-edge window, built from
 * dialog_back_key_down. It has an optional message and two buttons. noView closes the dialog and
 * then notifies OnAllowClickListener, while yesView only closes it. Backdrop taps are swallowed.
 * The constructor does all the setup through init.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

public class BackKeyDownDialog extends Dialog {
    private ViewHolder viewHolder;
    //上下文对象
    private Context context;
    private String content;

    private OnAllowClickListener onClickListener;

    public BackKeyDownDialog(Context context, String content, OnAllowClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.content = content;
        this.context = context;
        this.onClickListener = onClickListener;
        // Because the dialog is not cancellable, pressing back while it is open does not close it;
        // only noView or yesView does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {

        // This must come before setContentView, because requesting a feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_back_key_down, null);
        viewHolder = new ViewHolder(v);
        // A null or empty content keeps the text set in the layout, so callers may pass null.
        if(!TextUtils.isEmpty(content)){
            viewHolder.contentView.setText(content);
        }

        // The empty listener makes the root clickable, so backdrop taps do nothing and do not fall
        // through.
        viewHolder.dialogView.setOnClickListener(v1 -> {
        });


        // This is the only button that notifies the listener, and it does so after dismissing.
        // yesView below just closes the dialog.
        viewHolder.noView.setOnClickListener(v1 -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onAllowClick();
            }
        });

        viewHolder.yesView.setOnClickListener(v1 -> dismiss());

        setContentView(v);

        // The layout extends under the system bars. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
        // transparent bar colours apply.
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
        @BindView(R.id.dialog_back_view)
        RelativeLayout dialogView;
        @BindView(R.id.dialog_back_content)
        TextView contentView;
        @BindView(R.id.dialog_back_no)
        TextView noView;
        @BindView(R.id.dialog_back_yes)
        TextView yesView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called once, after the dialog has closed, and only when noView is tapped.
     */
    public interface OnAllowClickListener {
        void onAllowClick();
    }
}
