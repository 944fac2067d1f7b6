/*
 * Builds a two-button confirm dialog from caller-supplied strings and callbacks. The constructor
 * passes everything to init, which inflates the layout, binds views through ViewHolder, fills the
 * title, both content views and the button labels, and sets cancelability. Each button dismisses
 * the dialog first and then calls its callback with 0,0. The caller therefore learns which button
 * was pressed from which callback fires, not from the arguments.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

import callback.ItemClickCallBack;

public class NormalShowDialog extends Dialog {
    private Context mContext;

    private ViewHolder viewHolder;

    /**
     * The constructor and init take the same arguments in different orders; dialogCallBack moves
     * to fourth place in init, so edit both together.
     */
    public NormalShowDialog(Context context, String content, SpannableStringBuilder spannableStringBuilder, String title, String confirm, String cancel, boolean cancelable, ItemClickCallBack dialogCallBack, ItemClickCallBack dialogCancel) {
        super(context, R.style.VinResultDialogStyle);
        init(context, content, spannableStringBuilder,dialogCallBack,title,confirm,cancel,cancelable,dialogCancel);
    }

    private void init(Context mContext, String content, SpannableStringBuilder spannableStringBuilder, ItemClickCallBack dialogCallBack, String title, String confirm, String cancel, boolean cancelable, ItemClickCallBack dialogCancel) {
        this.mContext = mContext;

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_normal_show_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // dialogCancel is optional and may be null.
                if(dialogCancel!=null){
                    dialogCancel.onitemclick(0,0);
                }
            }
        });

        viewHolder.tvConfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // dialogCallBack is called with no null check, so callers must always pass a
                // non-null confirm callback.
                dialogCallBack.onitemclick(0,0);
            }
        });

        viewHolder.tvContent.setText(content);
        // LinkMovementMethod makes clickable spans in the text respond to taps instead of showing
        // as plain styled text.
        viewHolder.tvContent.setMovementMethod(LinkMovementMethod.getInstance() );
        // The second content view takes the caller's spannable text, so links and styling built
        // into it are kept.
        viewHolder.tvContent2.setText(spannableStringBuilder);
        viewHolder.tvContent2.setMovementMethod(LinkMovementMethod.getInstance() );
        viewHolder.tvTitle.setText(title);
        viewHolder.tvConfire.setText(confirm);
        viewHolder.tvConfire.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        viewHolder.tvCancel.setText(cancel);
        // Controls whether the back key can cancel the dialog; it does not affect the two buttons.
        setCancelable(cancelable);
        setContentView(view);
    }

    /**
     * Only delegates to Dialog.show.
     */
    @Override
    public void show() {
        super.show();
    }

    static class ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_confire)
        TextView tvConfire;
        @BindView(R.id.tv_content_2)
        TextView tvContent2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
