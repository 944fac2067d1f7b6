/*
 * Shows a confirmation dialog for a delete action, which the back key and outside touches cannot
 * cancel. It calls back through its own OnClickListener when the confirm view is tapped. Inside
 * the dialog, the close, cancel and confirm views are the ways out. init inflates the layout,
 * binds it and sets a transparent window background.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

public class DeleteConfirmDialog extends Dialog {
    private Context context;
    private OnClickListener onClickListener;

    public DeleteConfirmDialog(Context context, OnClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle3);

        this.context = context;
        this.onClickListener = onClickListener;

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_comfirm, null);
        ViewHolder holder = new ViewHolder(view);

        // 消费点击事件，不做处理
        holder.rootView.setOnClickListener(v -> {

        });

        holder.closeView.setOnClickListener(v -> dismiss());

        holder.cancelView.setOnClickListener(v -> dismiss());

        // The dialog is dismissed before the callback runs. The listener is invoked
        // unconditionally, so callers must pass a non-null one.
        holder.sureView.setOnClickListener(v -> {
            dismiss();
            onClickListener.onClick();
        });

        setContentView(view);

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Declared inside a Dialog subclass, this name shadows the inherited
     * DialogInterface.OnClickListener. The field and the constructor parameter therefore use this
     * no-argument version.
     */
    public interface OnClickListener {
        void onClick();
    }

    static class ViewHolder {
        @BindView(R.id.delete_commit_root) RelativeLayout rootView;
        @BindView(R.id.delete_commit_close) ImageView closeView;
        @BindView(R.id.delete_commit_cancel) TextView cancelView;
        @BindView(R.id.delete_commit_sure) TextView sureView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
