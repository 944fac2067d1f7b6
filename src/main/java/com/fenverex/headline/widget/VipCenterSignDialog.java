/*
 * Shows a sign-in dialog that displays the given sign count and reports a tap on its know button
 * through an ItemClickCallBack. initView inflates and binds the layout, writes the count, hooks up
 * the button and sets the content.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

import callback.ItemClickCallBack;

/**
 * 描述:自定义对话框
 */

public class VipCenterSignDialog extends Dialog {

    //上下文
    private Context context;
    private ViewHolder viewHolder;
    private ItemClickCallBack callBack;
    private int count;

    public VipCenterSignDialog(@NonNull Context context, int signCount, ItemClickCallBack listViewCallback) {
        super(context, R.style.ActionSheetDialogStyle);
        this.callBack = listViewCallback;
        this.context = context;
        this.count = signCount;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_vip_center_sign, null);
        viewHolder = new ViewHolder(view);
        // String.valueOf turns the int into text, because passing the int directly would be read
        // as a string resource id.
        viewHolder.timesView.setText(String.valueOf(count));
        viewHolder.knowView.setOnClickListener(v -> {
            if (callBack != null) {
                // Always reports position 0, 0; this handler does not dismiss the dialog.
                callBack.onitemclick(0, 0);
            }
        });
        setContentView(view);
        // Neither a back press nor a touch outside the dialog closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    static class ViewHolder {

        @BindView(R.id.dialog_vip_center_times)
        TextView timesView;
        @BindView(R.id.dialog_vip_center_score)
        TextView scoreView;
        @BindView(R.id.dialog_vip_center_know)
        TextView knowView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
