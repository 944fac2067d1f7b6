/*
 * Shows a non-cancellable dialog, with a transparent edge-to-edge window, offering two options
 * from dialog_ai_common_search. The choice is passed to OnAllowClickListener as an index after the
 * dialog closes. caseView sends 0 and ruleView sends 1. The backdrop and closeView only dismiss.
 * The constructor does all the setup through init.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

public class AiCommonSearchDialog extends Dialog {
    private ViewHolder viewHolder;
    //上下文对象
    private Context context;

    private OnAllowClickListener onClickListener;

    public AiCommonSearchDialog(Context context, OnAllowClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.context = context;
        this.onClickListener = onClickListener;
        // The back key and outside touches cannot close it; only the view handlers below can.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {

        // This must come before setContentView, because requesting a feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_ai_common_search, null);
        viewHolder = new ViewHolder(v);


        // No child panel has an empty listener. A tap on any part of the root that is not inside
        // caseView, ruleView or closeView reaches this handler and closes the dialog.
        viewHolder.dialogView.setOnClickListener(v1 -> dismiss());

        // Dismisses, then reports index 0. A null listener makes this a plain close.
        viewHolder.caseView.setOnClickListener(v1 -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onAllowClick(0);
            }
        });

        viewHolder.ruleView.setOnClickListener(v1 -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onAllowClick(1);
            }
        });

        viewHolder.closeView.setOnClickListener(v1 -> dismiss());

        setContentView(v);

        // The layout extends under the system bars. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
        // the transparent bar colours take effect.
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
        @BindView(R.id.dialog_ai_search_root)
        RelativeLayout dialogView;
        @BindView(R.id.dialog_ai_search_case)
        LinearLayout caseView;
        @BindView(R.id.dialog_ai_search_rule)
        LinearLayout ruleView;
        @BindView(R.id.dialog_ai_search_close)
        ImageView closeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * index is 0 for caseView and 1 for ruleView.
     */
    public interface OnAllowClickListener {
        void onAllowClick(int index);
    }
}
