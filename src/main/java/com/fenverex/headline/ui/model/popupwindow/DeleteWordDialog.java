/*
 * Shows a cancelable confirmation dialog built from an inflated layout. The confirm view runs the
 * caller's callback, when one was given, and then dismisses, while the decline view only
 * dismisses. The holder binds both views inside init, which runs in the constructor, so their
 * listeners can be attached right after binding.
 */
package com.fenverex.headline.ui.model.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

public class DeleteWordDialog extends Dialog {

    private final OnClickListener onClickListener;
    private ViewHolder viewHolder;
    private Context context;

    public DeleteWordDialog(Context context, OnClickListener onClickListener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.onClickListener = onClickListener;
        this.context = context;
        init();
    }

    private void init() {
        // With a null parent, the root's layout attributes are not resolved against a container;
        // setContentView below attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_word, null);
        viewHolder = new ViewHolder(view);

        viewHolder.deleteYes.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick();
            }
            // Dismissal follows the callback, so the callback runs while the dialog is still
            // showing.
            dismiss();
        });

        viewHolder.deleteNo.setOnClickListener(v -> dismiss());

        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    static class ViewHolder {
        @BindView(R.id.dialog_delete_word_yes)
        TextView deleteYes;
        @BindView(R.id.dialog_delete_word_no)
        TextView deleteNo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Confirm callback with no arguments, so the caller must hold whatever the deletion needs.
     */
    public interface OnClickListener {
        void onClick();
    }
}
