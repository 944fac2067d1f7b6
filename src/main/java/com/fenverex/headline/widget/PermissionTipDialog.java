/*
 * Shows a non-cancelable, full-screen permission prompt with a message and two buttons. The
 * constructor stores the text and listener, then runs init, which inflates the layout, sets the
 * message, wires the buttons and makes the window transparent behind the system bars. The deny
 * button only dismisses; the allow button dismisses and then calls OnAllowClickListener.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

public class PermissionTipDialog extends Dialog {
    private Context context;
    private OnAllowClickListener onClickListener;
    private ViewHolder viewHolder;

    private String content;

    public PermissionTipDialog(Context context,String content,OnAllowClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.content=content;
        this.context = context;
        this.onClickListener = onClickListener;

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_permission_tip, null);

        viewHolder = new ViewHolder(view);

        // A null or empty content keeps whatever text the layout already defines.
        if (!TextUtils.isEmpty(content)) {
            viewHolder.contentView.setText(content);
        }

        // Taps on the body are consumed. With cancel and outside-touch off, the two buttons are
        // how the dialog closes from its own views.
        viewHolder.dialogView.setOnClickListener(v -> {
            // Swallow clicks on the dialog body
        });

        // Declining calls no listener in this class.
        viewHolder.noView.setOnClickListener(v -> {
            dismiss();
        });

        // dismiss runs before the callback, so the listener acts after the dialog is closed. With
        // a null listener this button behaves like the deny button.
        viewHolder.yesView.setOnClickListener(v -> {
            dismiss();
            if(onClickListener!=null){
                onClickListener.onAllowClick();
            }
        });

        setContentView(view);
        // The transparent background and a layout that extends under the status and navigation
        // bars let the inflated view supply everything drawn.
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
        window.setBackgroundDrawable(drawable);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        //设置状态栏和导航栏颜色透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.FIRST_SUB_WINDOW);
    }

    /**
     * Callback for the allow button only, invoked from its click listener on the UI thread.
     */
    public interface OnAllowClickListener{
        void onAllowClick();
    }

    @Override
    public void dismiss(){
        super.dismiss();
    }

    static class ViewHolder {
        @BindView(R.id.dialog_permission_view)
        RelativeLayout dialogView;

        @BindView(R.id.dialog_permission_content)
        TextView contentView;

        @BindView(R.id.dialog_permission_no)
        TextView noView;

        @BindView(R.id.dialog_permission_yes)
        TextView yesView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
