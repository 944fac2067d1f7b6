/*
 * Builds a dialog with a title, a content text, and cancel and submit buttons on a transparent
 * window, finding its views with findViewById. The single constructor stores both listeners and
 * calls init. init wires the clicks and overrides each text only when its argument is non-empty.
 * dismiss here fires no listener, so cancelClickListener runs only from the cancel button.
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

import com.fenverex.headline.R;

public class NormalTitleShowDialog extends Dialog {

    private Context mContext;
    private OnClickListener onClickListener;
    private OnClickListener cancelClickListener;
    private LinearLayout llRootView;
    private MyRoundLayout llRootRoundView;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvSubmit;

    public NormalTitleShowDialog(Context context,
                                 NormalTitleShowDialog.OnClickListener onClickListener,
                                 NormalTitleShowDialog.OnClickListener cancelClickListener,
                                 String title,
                                 String content,
                                 String cancelText,
                                 String submitText,
                                 boolean isCanCancel) {
        super(context, R.style.VinResultDialogStyle3);
        this.onClickListener = onClickListener;
        this.cancelClickListener = cancelClickListener;
        init(context, title, content, cancelText, submitText, isCanCancel);
    }

    private void init(Context context,
                      String title,
                      String content,
                      String cancelText,
                      String submitText,
                      boolean isCanCancel) {
        this.mContext = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_normal_title_show_dialog, null);
        // Must run before the listeners below, because they dereference the view fields it fills.
        initView(rootView);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss adds no callback, so the cancel listener runs exactly once, after the
                // dialog closes. A null one is skipped.
                dismiss();
                if (cancelClickListener != null) {
                    cancelClickListener.onClick();
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Either listener may be null; submit then only closes the dialog.
                if (onClickListener != null) {
                    onClickListener.onClick();
                }
            }
        });
        // A null or empty text keeps the inflated one. For example, cancelText "" leaves the
        // cancel button's label as in the layout.
        if (!TextUtils.isEmpty(submitText)) {
            tvSubmit.setText(submitText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A backdrop tap closes the dialog silently, firing neither listener, and does
                // nothing when isCanCancel is false.
                if (isCanCancel) dismiss();
            }
        });
        // Marks the panel clickable, so taps on it don't fall through to llRootView's close
        // handler.
        llRootRoundView.setOnClickListener(null);
        setContentView(rootView);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initView(View rootView){
        // A missing id yields null here, and the later setOnClickListener calls would then throw
        // NullPointerException.
        llRootView = (LinearLayout) rootView.findViewById(R.id.ll_root_view);
        llRootRoundView = (MyRoundLayout) rootView.findViewById(R.id.ll_root_round_view);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvContent = (TextView) rootView.findViewById(R.id.tv_content);
        tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        tvSubmit = (TextView) rootView.findViewById(R.id.tv_submit);
    }

    public interface OnClickListener {
        void onClick();
    }

    @Override
    public void dismiss(){
        super.dismiss();
    }

}
