/*
 * Shows a non-cancelable confirmation dialog before a purchase and picks the agreement text from
 * the plan name of the given CheckCombo. The constructor stores its arguments and then runs init.
 * init inflates the layout, binds it through ViewHolder, wires the buttons and installs the view.
 * Only the buy view reaches the caller's listener, and it does so after the dialog is dismissed.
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
import com.fenverex.headline.vo.buy.CheckCombo;

public class BuyAgreeDialog extends Dialog {
    public interface OnClickListener{
        void onClick();
    }
    private Context context;
    private CheckCombo checkCombo;
    private OnClickListener onClickListener;

    public BuyAgreeDialog(Context context, CheckCombo checkCombo, OnClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle3);
        this.context = context;
        this.checkCombo = checkCombo;
        this.onClickListener = onClickListener;
        // Back-key cancel and outside-touch cancel are both off, so the user can close the dialog
        // only through the close view or the buy view.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_buy_agree, null);
        ViewHolder viewHolder = new ViewHolder(view);
        // The empty listener makes the root clickable, so taps on it are consumed and do nothing.
        viewHolder.rootView.setOnClickListener(v -> {

        });
        viewHolder.closeView.setOnClickListener(v -> {
            this.dismiss();
        });
        viewHolder.buyView.setOnClickListener(v -> {
            this.dismiss();
            onClickListener.onClick();
        });
        // A null checkCombo, or any plan name other than the continuous-monthly one, falls through
        // to the general agreement text.
        if(checkCombo!=null&&"连续包月".equals(checkCombo.getPlanName())){
            viewHolder.contentView.setText("我已阅读并同意《自动续费服务协议》，确认开通该套餐");
        }else {
            viewHolder.contentView.setText("我已阅读并同意《用户隐私及会员服务协议》，确认开通该套餐");
        }
        setContentView(view);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    static class ViewHolder {
        @BindView(R.id.root_view)
        RelativeLayout rootView;
        @BindView(R.id.close_view)
        ImageView closeView;
        @BindView(R.id.content_view)
        TextView contentView;
        @BindView(R.id.buy_view)
        TextView buyView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
