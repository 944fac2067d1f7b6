/*
 * Shows a modal confirmation dialog with a close control and a commit control. The constructor
 * inflates the layout, binds its views through ViewHolder, wires the click handlers and styles the
 * window. Closing only dismisses the dialog, while committing dismisses it and then notifies the
 * OnAllowClickListener.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenverex.headline.R;
import com.fenverex.headline.ui.business.BusinessUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CompanyInfoCommitDialog extends Dialog {


    private Context context;
    private ViewHolder viewHolder;
    private OnAllowClickListener onClickListener;



    public CompanyInfoCommitDialog(Context context,  OnAllowClickListener onClickListener) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.onClickListener = onClickListener;
        // The back key and taps outside cannot close it, so the user leaves only through the close
        // or commit control.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init(context);
    }

    private void init(Context context) {
        // Must come before setContentView below, because a window feature cannot be requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_company_commit_remaind_dialog, null);
        viewHolder = new ViewHolder(view);
        viewHolder.dialogView.setOnClickListener(CompanyInfoCommitDialog::handleDialogClick);
        viewHolder.closeView.setOnClickListener(this::handleCloseClick);
        viewHolder.commitView.setOnClickListener(this::handleCommitClick);
        setContentView(view);
        Window window = getWindow();
        BusinessUtils.applyWindowStyle(0, window, window.getDecorView(),
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        BusinessUtils.setWindowLayout(window, 0, 0, 1000);
    }

    // Consumes clicks on the dialog body so they do nothing.
    private static void handleDialogClick(View view) {
    }

    private void handleCloseClick(View view) {
        dismiss();
    }

    private void handleCommitClick(View view) {
        // Dismisses before notifying, so the listener runs with the dialog already closed. A null
        // listener makes this act the same as close.
        dismiss();
        if(onClickListener != null) onClickListener.onAllowClick();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Holds the three views of the dialog layout. ButterKnife.bind fills them from rootView and
     * throws if any bound id is absent.
     */
    public static class ViewHolder {

        @BindView(R.id.dialog_root_id)
        LinearLayout dialogView;
        @BindView(R.id.btn_close_id)
        ImageView closeView;
        @BindView(R.id.btn_know_id)
        TextView commitView;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Called after the dialog is dismissed when the commit control is tapped, and never when the
     * close control is used.
     */
    public interface OnAllowClickListener {
        void onAllowClick();
    }
}
