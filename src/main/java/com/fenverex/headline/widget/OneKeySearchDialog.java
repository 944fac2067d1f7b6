/*
 * Asks the user for a choice and reports it as an int to OnAllowClickListener. The dialog cannot
 * be cancelled by back or outside touch, so only its buttons close it. The again button hides
 * searchLayout and shows sureLayout with a new title and content, without closing. Search reports
 * 1, sure reports 2 and cancel reports -1, each after dismissing.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

public class OneKeySearchDialog extends Dialog{

    private ViewHolder viewHolder;

    private OnAllowClickListener onClickListener;

    private Context context;

    public OneKeySearchDialog(Context context, OnAllowClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.context = context;
        this.onClickListener = onClickListener;
        // Set before init. Together they keep the dialog open on back presses and outside touches.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        init(context);
    }

    private void init(Context context) {
        // Must precede the setContentView call later in init, or the request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_one_key_search, null);
        viewHolder = new ViewHolder(rootView);

        // Swallows clicks on the dialog body
        viewHolder.dialogView.setOnClickListener((view) -> {});

        // Reports 1 after the dialog closes. With a null listener it only closes.
        viewHolder.searchView.setOnClickListener((view) -> {
            dismiss();
            if (this.onClickListener != null){
                this.onClickListener.onAllowClick(1);
            }
        });

        // Neither closes the dialog nor calls the listener. It only swaps the visible group and
        // the texts, so tapping it again leaves the same state.
        viewHolder.againView.setOnClickListener((view) -> {
            viewHolder.titleView.setText("重新回答后，当前结果将被覆盖");
            viewHolder.contentView.setText("是否继续？");

            viewHolder.searchLayout.setVisibility(View.GONE);
            viewHolder.sureLayout.setVisibility(View.VISIBLE);
        });

        // -1 marks the cancel choice.
        viewHolder.cancelView.setOnClickListener((view) -> {
            dismiss();
            if (this.onClickListener != null){
                this.onClickListener.onAllowClick(-1);
            }
        });

        // 2 distinguishes sure from search (1) and cancel (-1).
        viewHolder.sureView.setOnClickListener((view) -> {
            dismiss();
            if (this.onClickListener != null){
                this.onClickListener.onAllowClick(2);
            }
        });

        setContentView(rootView);
        Window window = getWindow();
        View view = window.getDecorView();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Extends the layout under both system bars. The next three calls make those bars
        // transparent over the dialog.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    static class ViewHolder {
        @BindView(R.id.dialog_one_key_root)
        RelativeLayout dialogView;
        @BindView(R.id.dialog_one_key_title)
        TextView titleView;
        @BindView(R.id.dialog_one_key_content)
        TextView contentView;
        @BindView(R.id.dialog_one_key_search_view)
        LinearLayout searchLayout;
        @BindView(R.id.dialog_one_key_sure_view)
        LinearLayout sureLayout;
        @BindView(R.id.dialog_one_key_search)
        TextView searchView;
        @BindView(R.id.dialog_one_key_again)
        TextView againView;
        @BindView(R.id.dialog_one_key_cancel)
        TextView cancelView;
        @BindView(R.id.dialog_one_key_sure)
        TextView sureView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAllowClickListener {
        /**
         * choice is 1 for search, 2 for sure and -1 for cancel, as passed by init's handlers.
         */
        void onAllowClick(int choice);
    }

    @Override
    public void dismiss(){
        super.dismiss();
    }
}
