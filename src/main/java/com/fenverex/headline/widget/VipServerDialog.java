/*
 * Shows a promotional dialog made of one image and a close icon, with the image picked by an
 * integer type. Tapping the image reports 1 and tapping the close icon reports 0 through
 * DialogCallBack, and both then dismiss the dialog. The constructor does all the setup through
 * init and then styles the window the same way the protocol dialog does.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.business.BusinessUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import callback.DialogCallBack;

public class VipServerDialog extends Dialog {

    private ViewHolder viewHolder;

    private Context context;

    private DialogCallBack callBack;

    private int type;

    /**
     * callBack may be null; the clicks then only dismiss the dialog. setCancelable(false) is never
     * called, so the back key can close the dialog without any onResult call.
     */
    public VipServerDialog(Context context, int type, DialogCallBack callBack) {
        super(context, 2131821491);
        this.type = type;
        this.context = context;
        this.callBack = callBack;
        init(context);
    }

    private void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View customView = LayoutInflater.from(context).inflate(2131493170, null);
        viewHolder = new ViewHolder(customView);
        // Type 1 and type 2 each get their own image, and every other value, including 0 and
        // negatives, falls back to a third image.
        if (type == 1) {
            viewHolder.takeView.setImageResource(2131625119);
        }else if (type == 2) {
            viewHolder.takeView.setImageResource(2131624201);
        }else {
            viewHolder.takeView.setImageResource(2131625096);
        }
        // A listener that does nothing keeps taps on the root container from going any further.
        viewHolder.rootView.setOnClickListener(VipServerDialog::noOp);
        // Unlike the protocol dialog, this one reports the result first and dismisses afterward.
        viewHolder.closeView.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.onResult(0);
            }
            dismiss();
        });
        viewHolder.takeView.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.onResult(1);
            }
            dismiss();
        });

        setContentView(customView);
        Window window = getWindow();
        // Same window flags as the protocol dialog, so both dialogs lay out the same way over the
        // system bars.
        BusinessUtils.setSystemUi(0, window, window.getDecorView(),
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        BusinessUtils.setWindowLayout(window, 0, 0, 1000);
    }

    private static void noOp(View view) {
        // 空点击事件Listener方法
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class ViewHolder {
        @BindView(R.id.dialog_vip_all)
        RelativeLayout rootView;
        @BindView(R.id.dialog_vip_iv)
        ImageView takeView;
        @BindView(R.id.dialog_vip_no)
        ImageView closeView;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
