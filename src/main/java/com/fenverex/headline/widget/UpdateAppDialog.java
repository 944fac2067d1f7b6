/*
 * An app update prompt that shows a version string and a message. The close and ignore controls
 * are hidden when the update is forced. Tapping update swaps the button row for a progress area,
 * which the caller then drives through setProgress. The listener gets false from close or ignore
 * and true from update. The dialog never dismisses itself, so the caller decides when to close it.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

public class UpdateAppDialog extends Dialog {

    private ViewHolder viewHolder;
    private final OnClickListener onClickListener;
    private Context context;
    /**
     * Must be non-null: init unboxes it in a plain if, which would throw NullPointerException on
     * null.
     */
    private Boolean isForceUpdate;
    private String content;
    private String version;

    public UpdateAppDialog(Context context, Boolean isForceUpdate, String content, String version, OnClickListener onClickListener) {
        super(context, R.style.VinResultDialogStyle);
        this.onClickListener = onClickListener;
        this.context = context;

        this.isForceUpdate = isForceUpdate;
        this.content = content;
        this.version = version;

        // Back presses and outside taps are ignored, so a forced update, with close and ignore
        // hidden, leaves update as the only way forward.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        init();


    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_app_update, null);
        viewHolder = new ViewHolder(view);
        // Forced mode removes both ways of declining; otherwise both are shown explicitly,
        // whatever the layout's default visibility.
        if (isForceUpdate) {
            viewHolder.close.setVisibility(View.GONE);
            viewHolder.ignore.setVisibility(View.GONE);
        } else {
            viewHolder.close.setVisibility(View.VISIBLE);
            viewHolder.ignore.setVisibility(View.VISIBLE);
        }

        // For null or empty version or content, the layout's own text is kept.
        if(!TextUtils.isEmpty(version)){
            viewHolder.version.setText(version);
        }

        if(!TextUtils.isEmpty(content)){
            viewHolder.content.setText(content);
        }

        // Close and ignore only report false; they do not dismiss, so the dialog stays open until
        // the caller dismisses it.
        viewHolder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(false);
            }
        });
        viewHolder.ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(false);
            }
        });
        viewHolder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button row is hidden and the progress area shown before the caller is told.
                // Progress updates therefore land in a visible area, and the buttons cannot be
                // tapped twice. Nothing in this class brings the buttons back.
                viewHolder.llButton.setVisibility(View.GONE);
                viewHolder.rlProgress.setVisibility(View.VISIBLE);
                onClickListener.onClick(true);
            }
        });
        setContentView(view);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    static class ViewHolder {
        @BindView(R.id.iv_close)
        ImageView close;
        @BindView(R.id.tv_version_name)
        TextView version;
        @BindView(R.id.tv_msg)
        TextView content;

        @BindView(R.id.ll_button)
        LinearLayout llButton;
        @BindView(R.id.versionchecklib_version_dialog_commit)
        Button update;
        @BindView(R.id.versionchecklib_version_dialog_cancel)
        TextView ignore;

        @BindView(R.id.rl_progressBar)
        RelativeLayout rlProgress;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.progressBar)
        ProgressBar progress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Expects a percentage: the maximum is reset to 100 on each call, so 42 fills 42 of 100 and
     * shows "42%". ProgressBar clamps values outside 0 to 100, but the label shows the raw number.
     * Because it touches views, call it on the main thread.
     */
    public void setProgress(int progress) {
        if (viewHolder != null) {
            viewHolder.progress.setMax(100);
            viewHolder.progress.setProgress(progress);
            viewHolder.tvProgress.setText(progress +"%");
        }
    }

    public interface OnClickListener {
        /**
         * true only from the update control; false from both close and ignore.
         */
        void onClick(Boolean isConfirmed);
    }
}
