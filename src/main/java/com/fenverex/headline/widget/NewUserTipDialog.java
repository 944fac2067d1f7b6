/*
 * Builds a full-screen, title-less tip dialog with three buttons and reports which one was tapped.
 * init inflates the layout and binds its views through ViewHolder. It wires each button to dismiss
 * and then call the listener with a fixed code, and it styles the window to be transparent and to
 * reach under the system bars. Everything is set up in the constructor, so the dialog is ready for
 * show as soon as it is built.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

public class NewUserTipDialog extends Dialog {

    private Context context;
    /**
     * May be null; each button checks it before calling back.
     */
    private OnAllowClickListener onClickListener;
    private ViewHolder viewHolder;

    public NewUserTipDialog(Context context, OnAllowClickListener onClickListener) {
        super(context, R.style.DialogScaleStyle);
        this.context = context;
        this.onClickListener = onClickListener;
        init(context);
    }

    /**
     * The type argument is 0 for tryView, 1 for lookView and 2 for closeView, as wired in init.
     */
    public interface OnAllowClickListener {
        void onAllowClick(int type);
    }

    static class ViewHolder {
        @BindView(R.id.dialog_new_user_root)
        RelativeLayout rootView;
        @BindView(R.id.dialog_new_user_try)
        ImageView tryView;
        @BindView(R.id.dialog_new_user_look)
        LinearLayout lookView;
        @BindView(R.id.dialog_new_user_look_text)
        TextView lookTextView;
        @BindView(R.id.dialog_new_user_close)
        ImageView closeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void init(Context context) {
        // Must run before setContentView; Android rejects window features requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the layout params on the XML root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_new_user_tip, null);
        viewHolder = new ViewHolder(view);
        // OR-ing keeps the paint's existing flags, such as anti-aliasing, and adds only the
        // underline.
        viewHolder.lookTextView.getPaint().setFlags(viewHolder.lookTextView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拦截点击，点击背景不关闭弹窗
            }
        });
        viewHolder.tryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the listener, so any work the callback does starts after the
                // dialog has been asked to close.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onAllowClick(0);
                }
            }
        });
        viewHolder.lookView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onAllowClick(1);
                }
            }
        });
        viewHolder.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onAllowClick(2);
                }
            }
        });
        setContentView(view);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // The transparent background lets the layout's own root supply everything visible behind
        // the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Lays the content out behind the status and navigation bars; LAYOUT_STABLE keeps the
        // insets steady while the bars show or hide.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Without this flag the transparent bar colours set below would not take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // An application panel window sits above the application window it is attached to.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    /**
     * Only delegates to Dialog; it is the method that all three button listeners call.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

}
