/*
 * Builds a confirmation dialog on a transparent window, with a content text, a cancel button and a
 * submit button. Each constructor stores the listeners and then calls init. init inflates the
 * layout, binds it through ViewHolder, wires the clicks and sets the content view. Empty texts
 * keep the layout's own defaults. Submit and cancel close the dialog through the superclass
 * dismiss, so only other closes go through the overridden dismiss.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

public class NormalTipsShowDialog extends Dialog {

    private Context mContext;
    /**
     * Must not be null: the submit handler calls it without a check.
     */
    private OnClickListener onClickListener;
    /**
     * Set only by the six-argument constructor, and may be null even there. Each use checks it
     * first.
     */
    private OnClickListener cancelClickListener;

    public NormalTipsShowDialog(Context context, OnClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle3);
        this.onClickListener = onClickListener;
        // Null content and submitText keep the inflated texts, and a backdrop tap may close the
        // dialog.
        init(context, null, null, true);
    }

    public NormalTipsShowDialog(Context context, OnClickListener onClickListener, String content) {
        super(context, R.style.VinResultDialogStyle3);
        this.onClickListener = onClickListener;
        init(context, content, null, true);
    }

    public NormalTipsShowDialog(Context context, OnClickListener onClickListener, String content, String submitText) {
        super(context, R.style.VinResultDialogStyle3);
        this.onClickListener = onClickListener;
        init(context, content, submitText, true);
    }

    /**
     * isCanCancel must not be null, because it is unboxed to boolean when passed to init.
     */
    public NormalTipsShowDialog(Context context, OnClickListener onClickListener, String content, String submitText, Boolean isCanCancel) {
        super(context, R.style.VinResultDialogStyle3);
        this.onClickListener = onClickListener;
        init(context, content, submitText, isCanCancel);
    }

    public NormalTipsShowDialog(Context context,
                                NormalTipsShowDialog.OnClickListener onClickListener,
                                NormalTipsShowDialog.OnClickListener cancelClickListener,
                                String content,
                                String submitText,
                                boolean isCanCancel) {
        super(context, R.style.VinResultDialogStyle3);
        this.onClickListener = onClickListener;
        this.cancelClickListener = cancelClickListener;
        init(context, content, submitText, isCanCancel);
    }

    private void init(Context context, String content, String submitText, boolean isCanCancel) {
        this.mContext = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_normal_tips_show_dialog, null);
        ViewHolder viewHolder = new ViewHolder(rootView);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling the superclass dismiss skips the override, so cancelClickListener fires
                // once, from the next line, instead of twice.
                NormalTipsShowDialog.super.dismiss();
                if (cancelClickListener != null) {
                    cancelClickListener.onClick();
                }
            }
        });
        viewHolder.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The superclass dismiss again, so a submit never fires cancelClickListener. Only
                // onClickListener runs, after the dialog has closed.
                NormalTipsShowDialog.super.dismiss();
                onClickListener.onClick();
            }
        });
        // A null or empty submitText leaves the button's inflated label.
        if (!TextUtils.isEmpty(submitText)) {
            viewHolder.tvSubmit.setText(submitText);
        }
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This goes through the overridden dismiss, so a backdrop tap also fires
                // cancelClickListener when one exists. With isCanCancel false the tap does
                // nothing.
                if (isCanCancel) dismiss();
            }
        });
        // A null listener still marks the rounded panel clickable. Taps on the panel are therefore
        // consumed there and never reach llRootView's close handler.
        viewHolder.llRootRoundView.setOnClickListener(null);
        if (!TextUtils.isEmpty(content)) {
            viewHolder.tvContent.setText(content);
        }
        setContentView(rootView);
        Window window = getWindow();
        // Replaces the window's default background, so only the layout's own drawing is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Every dismissal other than by the buttons runs cancelClickListener when one was given,
     * whether it comes from the backdrop or code. The cancel button runs it itself.
     */
    @Override
    public void dismiss(){
        super.dismiss();
        if(cancelClickListener != null){
            cancelClickListener.onClick();
        }
    }

    /**
     * The fields are package-private so that the generated binding class can assign them during
     * ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.ll_root_round_view)
        MyRoundLayout llRootRoundView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * One argument-free callback type, used for both the submit and the cancel actions.
     */
    public interface OnClickListener {
        void onClick();
    }
}
