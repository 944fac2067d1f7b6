/*
 * Shows a gift notice dialog whose single know view dismisses it and then calls the listener given
 * to the constructor.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

public class ChangeGiftDialog extends Dialog {
    public interface OnClickListener{
        void onClick();
    }
    private Context context;
    private OnClickListener onClickListener;

    /**
     * The cancelable settings stay at the Dialog defaults, so the back key can close this dialog
     * without calling the listener.
     */
    public ChangeGiftDialog(Context context, OnClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle3);
        this.context = context;
        this.onClickListener = onClickListener;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_change_gift, null);
        ViewHolder viewHolder = new ViewHolder(view);
        // The empty listener makes taps on the root do nothing instead of passing through.
        viewHolder.llRootView.setOnClickListener(v -> {

        });
        viewHolder.ivKnow.setOnClickListener(v -> {
            this.dismiss();
            onClickListener.onClick();
        });
        setContentView(view);
        // A ColorDrawable of zero is fully transparent, leaving only the layout's own drawing
        // visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    static class ViewHolder {
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.change_gift_know)
        ImageView ivKnow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
