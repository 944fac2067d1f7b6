/*
 * Shows an image popup with a close icon. Closing reports 0 to the listener and tapping the image
 * reports 1, and both handlers dismiss before calling back. Taps elsewhere on the image area are
 * consumed by an empty handler, so only these two views lead anywhere.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.business.BusinessUtils;

public class UserDiscountDialog extends Dialog {

    private Context context;
    private ViewHolder viewHolder;
    private UserDiscountDialog.OnAllowClickListener onClickListener;//点击监听


    public UserDiscountDialog(Context context, UserDiscountDialog.OnAllowClickListener onClickListener) {
        super(context, 2131821491);
        this.context = context;
        this.onClickListener = onClickListener;
        // No setCancelable call is made, so the Dialog default applies and the back key can close
        // the popup without reaching onCloseClick or the listener.
        init(context);
    }

    private void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(2131493162, null);
        viewHolder = new ViewHolder(view);
        viewHolder.rootView.setOnClickListener(v -> emptyClick());
        viewHolder.imgView.setOnClickListener(v -> onImageClick());
        viewHolder.closeView.setOnClickListener(v -> onCloseClick());
        setContentView(view);
        Window window = getWindow();
        BusinessUtils.applyWindowStyle(0, window, window.getDecorView(), 1280, Integer.MIN_VALUE);
        BusinessUtils.applyWindowAnimation(window, 0, 0, 1000);
    }

    public static class ViewHolder {
        @BindView(R.id.user_discount_dialog_layout)
        LinearLayout rootView;
        @BindView(R.id.user_discount_dialog_img)
        ImageView imgView;
        @BindView(R.id.user_discount_dialog_close)
        ImageView closeView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void emptyClick() {
        //拦截点击,不做处理
    }

    private void onCloseClick() {
        // Dismiss runs before the callback, so a listener that opens another screen or dialog does
        // so after this popup has started closing.
        dismiss();
        if (null != onClickListener) {
            onClickListener.onAllowClick(0);
        }
    }

    private void onImageClick() {
        dismiss();
        if (null != onClickListener) {
            // Index 1 marks an image tap, as opposed to 0 for the close icon; a null listener just
            // means the popup closes silently.
            onClickListener.onAllowClick(1);
        }
    }

    public interface OnAllowClickListener {
        void onAllowClick(int index);

    }
}
