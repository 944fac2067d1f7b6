/*
 * Builds a non-cancelable dialog that shows the membership level and a plan's name, price,
 * original price and saving, and reports the user's no or yes answer to a listener. The
 * constructor stores the level flag, the CheckCombo and the listener, then calls init. init
 * inflates the layout, binds it, fills the text views from the CheckCombo and installs the view.
 * Both buttons dismiss the dialog first and then call onClick, with 0 for no or 1 for yes.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.NumberUtils;
import com.fenverex.headline.vo.buy.CheckCombo;

public class BuyReturnDialog extends Dialog {
    public interface OnClickListener{
        void onClick(int type);
    }
    private int checkType;//checkType  1 VIP，checkType不为1 SVIP
        private Context context;
    private CheckCombo checkCombo;
    private OnClickListener onClickListener;

    public BuyReturnDialog(Context context, int checkType, CheckCombo checkCombo,OnClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle3);
        this.context = context;
        this.checkType = checkType;
        this.checkCombo = checkCombo;
        this.onClickListener = onClickListener;
        setCancelable(false);
        // The back key and outside touches cannot close the dialog, so the user can leave it only
        // through the no view or the yes view.
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_buy_return, null);
        ViewHolder viewHolder = new ViewHolder(view);
        // An empty listener makes the root consume taps without doing anything.
        viewHolder.rootView.setOnClickListener(v -> {

        });
        viewHolder.noView.setOnClickListener(v -> {
            this.dismiss();
            onClickListener.onClick(0);
        });
       viewHolder.yesView.setOnClickListener(v -> {
            this.dismiss();
            onClickListener.onClick(1);
        });
        if(checkType==1){
            viewHolder.nameView.setText("VIP");
        }else {
            viewHolder.nameView.setText("SVIP");
        }
        // Plan types 1, 2, 3 and 5 each get a label. A null planType, or any other value, leaves
        // yearView with whatever the layout gives it.
        if(checkCombo.getPlanType()!=null){
            if(checkCombo.getPlanType()==1){
                viewHolder.yearView.setText("单月");
            }else if(checkCombo.getPlanType()==2){
                viewHolder.yearView.setText("连续包月");
            }else if(checkCombo.getPlanType()==3){
                viewHolder.yearView.setText("1年");
            }else if(checkCombo.getPlanType()==5){
                viewHolder.yearView.setText("3年");
            }
        }
        // Each price field is optional, and a null price leaves its view untouched.
        if(checkCombo.getPlanPrice()!=null){
            String price= NumberUtils.INSTANCE.fenToYuan(checkCombo.getPlanPrice());
            viewHolder.moneyView.setText(price);
        }
        if(checkCombo.getSourcePrice()!=null){
            String price= NumberUtils.INSTANCE.fenToYuan(checkCombo.getSourcePrice());
            viewHolder.oldView.setText(price);
            // OR-ing into the existing flags keeps the paint's other flags and adds a
            // strike-through over the original price.
            viewHolder.oldView.getPaint().setFlags(viewHolder.oldView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The saving is shown only when both prices exist. For example, a source price of 3000 and
        // a plan price of 1800 give 1200, which goes through fenToYuan like the other two prices.
        if(checkCombo.getSourcePrice()!=null&&checkCombo.getPlanPrice()!=null){
            double price= checkCombo.getSourcePrice()-checkCombo.getPlanPrice();
            String priceStr= NumberUtils.INSTANCE.fenToYuan(price);
            viewHolder.smallView.setText(priceStr);
        }
        setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    static class ViewHolder {
        @BindView(R.id.root_view)
        RelativeLayout rootView;
        @BindView(R.id.type_name)
        TextView nameView;
        @BindView(R.id.type_year)
        TextView yearView;
        @BindView(R.id.type_money)
        TextView moneyView;
        @BindView(R.id.type_old)
        TextView oldView;
        @BindView(R.id.type_small)
        TextView smallView;
        @BindView(R.id.no_view)
        TextView noView;
        @BindView(R.id.yes_view)
        TextView yesView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
