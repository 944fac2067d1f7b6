/*
 * Shows a non-cancelable coupon-gift dialog over a transparent, edge-to-edge window and tells a
 * listener whether the user chose to use the gift. The constructor stores the type and the
 * listener and calls init. init inflates one layout containing two panels, makes one of them
 * visible according to the type, and wires every button. The use view reports 1, and the know and
 * close views of both panels report 0. Each handler calls the listener, if there is one, before
 * dismissing.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

public class ChangeCouponGiftDialog extends Dialog {
    public interface OnAllowClickListener{
         //1:立即使用
        void onAllowClick(int type);
    }
    private ViewHolder viewHolder;
    /**
     * Chooses the panel in init. Values 4 and 6 pick the second panel, each with its own image,
     * and every other value picks the first panel.
     */
    private int type;
    private OnAllowClickListener onClickListener;
    private Context context;
    public ChangeCouponGiftDialog(Context context, int type,OnAllowClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.type = type;
        this.context = context;
        this.onClickListener = onClickListener;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {
        // requestWindowFeature has to run before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_change_coupon_gift, null);
        viewHolder = new ViewHolder(view);
        // Types 4 and 6 differ only in the image set on the second panel, and both hide the first
        // panel.
        if(type==4){
            viewHolder.imgView.setImageResource(R.mipmap.icon_change_coupon_gift_bg2);
            viewHolder.layoutView1.setVisibility(View.GONE);
            viewHolder.layoutView2.setVisibility(View.VISIBLE);
        }else if(type==6){
            viewHolder.imgView.setImageResource(R.mipmap.icon_change_coupon_gift_bg3);
            viewHolder.layoutView1.setVisibility(View.GONE);
            viewHolder.layoutView2.setVisibility(View.VISIBLE);
        }else {
            viewHolder.layoutView1.setVisibility(View.VISIBLE);
            viewHolder.layoutView2.setVisibility(View.GONE);
        }
        // A null listener is allowed: the dialog still dismisses, just without reporting.
        viewHolder.knowView1.setOnClickListener(v -> {
            if(onClickListener!=null){
                onClickListener.onAllowClick(0);
            }
            this.dismiss();
        });
        viewHolder.knowView2.setOnClickListener(v -> {
            if(onClickListener!=null){
                onClickListener.onAllowClick(0);
            }
            this.dismiss();
        });
        // The use view is the only button that reports 1. The listener runs before dismiss, so it
        // is called while the dialog is still showing.
        viewHolder.useView.setOnClickListener(v -> {
            if(onClickListener!=null){
                onClickListener.onAllowClick(1);
            }
            this.dismiss();
        });
        viewHolder.closeView1.setOnClickListener(v -> {
            if(onClickListener!=null){
                onClickListener.onAllowClick(0);
            }
            this.dismiss();
        });
        viewHolder.closeView2.setOnClickListener(v -> {
            if(onClickListener!=null){
                onClickListener.onAllowClick(0);
            }
            this.dismiss();
        });
        setContentView(view);
        Window dialogWindow = getWindow();
        View decorView = dialogWindow.getDecorView();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // These flags let the content extend under the status bar while keeping the insets stable.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the transparent bar colours below take
        // effect.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        dialogWindow.setStatusBarColor(Color.TRANSPARENT);
        dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
        // TYPE_APPLICATION_PANEL places the window as a panel above the application window it is
        // attached to.
        dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    static class ViewHolder {
        @BindView(R.id.dialog_coupon_gift1)
        LinearLayout layoutView1;
        @BindView(R.id.dialog_coupon_gift_know1)
        TextView knowView1;
        @BindView(R.id.dialog_coupon_gift_close1)
        ImageView closeView1;
        @BindView(R.id.dialog_coupon_gift2)
        LinearLayout layoutView2;
        @BindView(R.id.dialog_coupon_gift_img2)
        ImageView imgView;
        @BindView(R.id.dialog_coupon_gift_know2)
        TextView knowView2;
        @BindView(R.id.dialog_coupon_gift_use)
        TextView useView;
        @BindView(R.id.dialog_coupon_gift_close2)
        ImageView closeView2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
