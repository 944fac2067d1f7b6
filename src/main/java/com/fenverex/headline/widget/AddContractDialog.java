/*
 * Builds a non-cancellable dialog with a transparent, edge-to-edge window from dialog_add_contract
 * and reports which of two choices the user picked. The constructor does all the setup through
 * init, so the dialog is complete before show. A tap on addView reports index 0 and haveView
 * reports 1, each after dismissing. The backdrop and cancelView only dismiss.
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

public class AddContractDialog extends Dialog {
    private ViewHolder viewHolder;
    //上下文对象
    private Context context;

    private OnAllowClickListener onClickListener;

    public AddContractDialog(Context context, OnAllowClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.context = context;
        this.onClickListener = onClickListener;
        // Neither the back key nor an outside touch closes it, so the views below are the only way
        // out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {

        // This must come before setContentView, because requesting a feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        // It is inflated with no parent, so the root's layout params are set by setContentView and
        // not by a container.
        View v = inflater.inflate(R.layout.dialog_add_contract, null);
        viewHolder = new ViewHolder(v);


        // A tap on the backdrop closes the dialog without telling the listener.
        viewHolder.dialogView.setOnClickListener(v1 -> dismiss());

        // The empty listener makes the content panel clickable, so taps inside it are consumed
        // there and never reach the backdrop's dismiss handler.
        viewHolder.contentView.setOnClickListener(v1 -> {
        });

        // The dialog closes first and the index is reported after. With a null listener the tap
        // only closes it.
        viewHolder.addView.setOnClickListener(v1 -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onAllowClick(0);
            }
        });

        viewHolder.haveView.setOnClickListener(v1 -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onAllowClick(1);
            }
        });

        viewHolder.cancelView.setOnClickListener(v1 -> dismiss());

        setContentView(v);

        // The window's layout extends under the status and navigation bars.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the transparent bar colours below to
        // take effect.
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
        @BindView(R.id.dialog_contract_root)
        RelativeLayout dialogView;
        @BindView(R.id.dialog_contract_content)
        LinearLayout contentView;
        @BindView(R.id.dialog_contract_add)
        TextView addView;
        @BindView(R.id.dialog_contract_have)
        TextView haveView;
        @BindView(R.id.dialog_contract_cancel)
        TextView cancelView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives 0 for addView and 1 for haveView; no other value is sent.
     */
    public interface OnAllowClickListener {
        void onAllowClick(int index);
    }
}
