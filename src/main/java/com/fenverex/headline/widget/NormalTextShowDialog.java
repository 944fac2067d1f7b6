/*
 * Shows a one-message dialog that closes when the user taps outside its rounded card. init
 * inflates the layout, dismisses on taps on the outer root, and makes the card absorb its own
 * taps. It replaces the layout's text only when content is given.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

public class NormalTextShowDialog extends Dialog {
    private Context mContext;

    public NormalTextShowDialog(Context context) {
        super(context, R.style.VinResultDialogStyle);
        // Passing null keeps whatever text the layout itself defines.
        init(context,null);
    }

    public NormalTextShowDialog(Context context, String contentTxt) {
        super(context, R.style.VinResultDialogStyle);
        init(context,contentTxt);
    }

    private void init(Context mContext, String contentTxt) {
        this.mContext = mContext;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_normal_text_show_dialog,null);
        ViewHolder viewHolder = new ViewHolder(view);
        // The outer root fills the dialog, so a tap anywhere outside the card reaches this
        // listener and dismisses the dialog.
        viewHolder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // setOnClickListener marks the card clickable even with a null listener, so taps on the
        // card are consumed and do not fall through to the root and dismiss the dialog.
        viewHolder.llRootRoundView.setOnClickListener(null);

        // Both null and "" keep the layout's default text.
        if(!TextUtils.isEmpty(contentTxt)){
            viewHolder.tvContent.setText(contentTxt);
        }
        setContentView(view);
    }

    /**
     * Only delegates; this is what the root's tap listener calls.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    static class ViewHolder {
        @BindView(R.id.ll_root_round_view)
        MyRoundLayout llRootRoundView;
        @BindView(R.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickListener {
        void onClick();
    }
}
