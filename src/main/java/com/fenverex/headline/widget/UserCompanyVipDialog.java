/*
 * Shows a two-button prompt: the buy button opens the purchase screen and the cancel button only
 * closes the prompt. The constructor stores the flag text and runs init, which inflates the layout
 * and wires both buttons. Back presses and outside taps are disabled, so the user must press one
 * of the two buttons.
 */
package com.fenverex.headline.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.business.BusinessUtils;
import com.fenverex.headline.ui.buy.view.ComboActivity;

public class UserCompanyVipDialog extends Dialog {

    private Context context;
    private String flagText;
    private ViewHolder viewHolder;


    public UserCompanyVipDialog(Context context, String flag) {
        super(context, 2131820866);
        this.context = context;
        this.flagText = flag;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(2131493124, null);
        viewHolder = new ViewHolder(view);
        viewHolder.cancelView.setOnClickListener(v -> dismissOnCancel());
        // The context captured here is cast to Activity on the buy tap, so it must be an Activity
        // or that tap throws ClassCastException.
        viewHolder.buyView.setOnClickListener(v -> openComboOnBuy(context));
        setContentView(view);
        Window window = getWindow();
        BusinessUtils.applyWindowStyle(0, window, window.getDecorView(), 1280, Integer.MIN_VALUE);
        BusinessUtils.applyWindowAnimation(window, 0, 0, 1000);
    }


    public static class ViewHolder {
        @BindView(R.id.user_company_vip_dialog_tag_image)
        ImageView imageView;
        @BindView(R.id.user_company_vip_dialog_cancel)
        TextView cancelView;
        @BindView(R.id.user_company_vip_dialog_buy)
        TextView buyView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * 取消按钮点击
     */
    private void dismissOnCancel() {
        dismiss();
    }

    /**
     * 跳转到购买界面
     */
    private void openComboOnBuy(Context context) {
        dismiss();
        // A null or empty flag leaves MyApplication.buyFlagText holding its earlier value; only
        // non-empty text overwrites it before ComboActivity starts with argument 2.
        if (!TextUtils.isEmpty(flagText))
            MyApplication.buyFlagText = flagText;
        ComboActivity.Companion.startActivity((Activity) context, 2);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
