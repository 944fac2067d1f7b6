/*
 * Shows a single-button message dialog drawn edge to edge over a transparent window. init inflates
 * and binds the layout, sets the text and the two click handlers, and then configures the window.
 * A tap that reaches the root view closes the dialog without a callback. The yes button closes it
 * and then calls onAllowClick.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

public class OneButtonDialog extends Dialog{

    private ViewHolder viewHolder;

    private OnAllowClickListener onClickListener;

    private String content;

    private Context context;

    public OneButtonDialog(Context context, String content, OnAllowClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle);
        // Assigned before init, which reads content and onClickListener.
        this.content = content;
        this.context = context;
        this.onClickListener = onClickListener;

        init(context);
    }

    private void init(Context context) {
        // Must come before setContentView, which init calls later. Requesting a feature after
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_only_one_button, null);
        viewHolder = new ViewHolder(rootView);
        // A null or empty content keeps the layout's inflated message.
        if (!TextUtils.isEmpty(content)) {
            viewHolder.contentView.setText(content);
        }

        // Closes with no callback, so the listener only hears about the yes button.
        viewHolder.rootView.setOnClickListener((view) -> {
            dismiss();
        });

        viewHolder.yesView.setOnClickListener((view) -> {
            dismiss();
            if (this.onClickListener != null){
                this.onClickListener.onAllowClick();
            }
        });

        setContentView(rootView);
        Window window = getWindow();
        View view = window.getDecorView();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Lays the content out under the status and navigation bars. The flag and the transparent
        // bar colours below let the dialog show through both bars.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // Makes this an application panel window, shown above the window it is attached to.
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    static class ViewHolder {
        @BindView(R.id.dialog_one_root_view)
        RelativeLayout rootView;
        @BindView(R.id.dialog_one_content)
        TextView contentView;
        @BindView(R.id.dialog_one_yes)
        TextView yesView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAllowClickListener {
        void onAllowClick();
    }

    @Override
    public void dismiss(){
        super.dismiss();
    }
}
