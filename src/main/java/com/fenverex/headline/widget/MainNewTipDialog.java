/*
 * Shows a menu dialog with three choices and a close button; back presses and outside touches
 * cannot close it. init inflates the layout, binds it through ViewHolder and attaches click
 * handlers, then sets the content view and a transparent window background. Each choice dismisses
 * the dialog and then passes a fixed code to the listener: the check row sends 1, the create row 2
 * and the model row 3. The close image only dismisses and reports nothing.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

public class MainNewTipDialog extends Dialog {

    private Context context;

    /**
     * Required: the three choice handlers call it without a null check.
     */
    private OnClickListener onClickListener;

    public MainNewTipDialog(Context context, OnClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle3);
        this.context = context;
        this.onClickListener = onClickListener;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_main_new_tip, null);
        // The holder is local, but the click lambdas capture it, so its views stay reachable while
        // the dialog lives.
        ViewHolder viewHolder = new ViewHolder(view);
        // Swallow clicks on the dialog body
        viewHolder.rootView.setOnClickListener(v -> {

        });
        viewHolder.closeView.setOnClickListener(v -> {
            dismiss();
        });

        viewHolder.checkView.setOnClickListener(v -> {
            dismiss();
            onClickListener.onClick(1);
        });
        viewHolder.createView.setOnClickListener(v -> {
            dismiss();
            onClickListener.onClick(2);
        });
        viewHolder.modelView.setOnClickListener(v -> {
            dismiss();
            onClickListener.onClick(3);
        });

        setContentView(view);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows around
        // the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    static class ViewHolder {
        @BindView(R.id.main_new_tip_root)
        RelativeLayout rootView;
        @BindView(R.id.main_new_tip_check)
        LinearLayout checkView;
        @BindView(R.id.main_new_tip_crate)
        LinearLayout createView;
        @BindView(R.id.main_new_tip_model)
        LinearLayout modelView;
        @BindView(R.id.main_new_tip_close)
        ImageView closeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickListener {
        void onClick(int type);
    }

}
