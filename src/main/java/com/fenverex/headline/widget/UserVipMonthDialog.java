/*
 * Shows a full-screen monthly VIP offer dialog with a background image and an hour, minute and
 * second countdown. The constructor stores the url, the starting seconds and the listener, then
 * calls init. init builds the view, fills in the image and the first countdown values, hooks up
 * the buy and close buttons, styles the window and starts a once-a-second timer. Buy, close and
 * detaching from the window each stop the timer; buy then notifies the listener.
 */
package com.fenverex.headline.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.TimeUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 描述:自定义对话框
 */

public class UserVipMonthDialog extends Dialog {

    //上下文
    private Context context;
    private ViewHolder viewHolder;
    private String url;
    /**
     * Remaining countdown seconds; after construction it changes only inside the UI-thread
     * runnable posted by the timer task.
     */
    private long time;
    private Timer timer;
    private TimerTask timerTask;
    private OnAllowClickListener onClickListener;

    public UserVipMonthDialog(@NonNull Context context, String url, long time,
                              OnAllowClickListener clickListener) {
        super(context, R.style.DialogScaleStyle);
        this.url = url;
        this.time = time;
        this.context = context;
        this.onClickListener = clickListener;
        init(context);
    }

    private void init(Context context) {
        // Must come before setContentView below, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_vip_month, null);
        viewHolder = new ViewHolder(view);
        if (!TextUtils.isEmpty(url)) {
            GlideUtils.displayImage(url, viewHolder.imageView);
        } else {
            viewHolder.imageView.setImageResource(R.mipmap.icon_dialog_vip_month_bg);
        }
        // A start of zero or less shows 00 in all three fields without calling TimeUtil, and the
        // timer still starts at the end of init.
        if (time > 0) {
            TimeUtil.calculateTime(time, viewHolder.hourView, viewHolder.minView, viewHolder.secondView);
        } else {
            viewHolder.hourView.setText("00");
            viewHolder.minView.setText("00");
            viewHolder.secondView.setText("00");
        }
        // The empty listener makes the root clickable, so taps on it are consumed and do nothing.
        viewHolder.rootView.setOnClickListener(v -> {
        });
        // The timer stops before dismiss, and the listener is called only after the dialog is
        // dismissed.
        viewHolder.buyView.setOnClickListener(v -> {
            stopTimer();
            dismiss();
            if (onClickListener != null) {
                onClickListener.onAllowClick();
            }
        });
        viewHolder.closeView.setOnClickListener(v -> {
            stopTimer();
            dismiss();
        });
        setContentView(view);
        Window window = getWindow();
        View decorView = window.getDecorView();
        // These settings let the content draw behind transparent status and navigation bars; the
        // draws-system-bar-backgrounds flag is what lets those bar colors take effect.
        window.setBackgroundDrawable(new ColorDrawable(0));
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        startTime(viewHolder.hourView, viewHolder.minView, viewHolder.secondView);
    }

    private void startTime(TextView hourView, TextView minView, TextView secondView) {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                ((Activity) context).runOnUiThread(() -> {
                    time--;
                    TimeUtil.calculateTime(time, hourView, minView, secondView);
                });
            }
        };
        // With zero delay the first tick fires at once: starting at 5, init draws 5, then ticks
        // draw 4 immediately, 3 a second later, and so on.
        timer.schedule(timerTask, 0, 1000);
    }

    private void stopTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer on every dismissal path, such as a back press, not only on the two
        // buttons.
        stopTimer();
    }

    static class ViewHolder {

        @BindView(R.id.dialog_vip_month_root)
        RelativeLayout rootView;
        @BindView(R.id.dialog_vip_month_img)
        ImageView imageView;
        @BindView(R.id.dialog_vip_month_hour)
        TextView hourView;
        @BindView(R.id.dialog_vip_month_min)
        TextView minView;
        @BindView(R.id.dialog_vip_month_second)
        TextView secondView;
        @BindView(R.id.dialog_vip_month_buy)
        ImageView buyView;
        @BindView(R.id.dialog_vip_month_close)
        ImageView closeView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAllowClickListener {
        void onAllowClick();
    }
}
