/*
 * Shows a limited-time offer dialog with an hours/minutes/seconds countdown, a buy action and a
 * close action. init sets the starting digits, wires the clicks, styles the window to draw under
 * transparent system bars and then starts a java.util.Timer. Every second the timer thread posts a
 * tick to the UI thread. The tick decrements the shared time field and passes it with the three
 * text views to TimeUtil. stopTimer ends the countdown at zero, on either button and in dismiss.
 */
package com.fenverex.headline.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.TimeUtil;

import java.util.Timer;
import java.util.TimerTask;

public class UserBackVipTipDialog extends Dialog {
    private Context context;
    private ViewHolder viewHolder;
    private OnAllowClickListener onClickListener;
    /**
     * Seconds left; read by init and rewritten only by the posted tick.
     */
    private long time;
    private Timer timer;
    private TimerTask timerTask;

    public UserBackVipTipDialog(Context context, long time, OnAllowClickListener onClickListener) {
        super(context, R.style.DialogScaleStyle);
        this.time = time;
        this.context = context;
        this.onClickListener = onClickListener;
        init(context);
    }

    private void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_back_vip, null);
        viewHolder = new ViewHolder(view);
        // A time of zero or less skips TimeUtil and fills the three fields with 00; the timer
        // still starts, but its first tick stops it.
        if (time > 0) {
            TimeUtil.calculateTime(time, viewHolder.hourView,
                    viewHolder.minView, viewHolder.secondView);
        } else {
            viewHolder.hourView.setText("00");
            viewHolder.minView.setText("00");
            viewHolder.secondView.setText("00");
        }
        // Empty handler: a tap on the background is consumed and leaves the dialog open.
        viewHolder.rootView.setOnClickListener((v) -> {

        });
        // The listener is called last, after the countdown is stopped, the dialog dismissed and
        // the event logged.
        viewHolder.buyView.setOnClickListener((v) -> {
            stopTimer();
            dismiss();
            TCAgentUtil.onEvent(context,"限时加赠_去购买","限时加赠_去购买");
            if (onClickListener != null) {
                onClickListener.onAllowClick();
            }
        });
        viewHolder.closeView.setOnClickListener((v) -> {
            TCAgentUtil.onEvent(context,"限时加赠_关闭","限时加赠_关闭");
            stopTimer();
            dismiss();
        });
        setContentView(view);
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        startTime(viewHolder.hourView, viewHolder.minView, viewHolder.secondView);
    }

    // Counts the remaining time down by one second per tick on the UI thread
    private void startTime(TextView hourView, TextView minView, TextView secondView) {
        // Clearing a previous task and timer first ensures a repeat call never leaves two timers
        // decrementing time.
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

                ((Activity)context).runOnUiThread(() -> {
                    // For a time of 2, init shows 2, the immediate first tick shows 1 and the next
                    // shows 0. The tick after that finds 0 and calls stopTimer.
                    if (time <= 0) {
                        stopTimer();
                        return;
                    }
                    time = time - 1;
                    TimeUtil.calculateTime(time, hourView, minView, secondView);
                });

            }
        };
        timer.schedule(timerTask, 0L, 1000L);
    }

    private void stopTimer(){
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
        // Stopping first makes every close path, a back-key cancel included, end the countdown
        // before the window goes away.
        stopTimer();
        super.dismiss();
    }

    static class ViewHolder {
        @BindView(R.id.dialog_user_back_vip_root)
        RelativeLayout rootView;
        @BindView(R.id.dialog_user_back_vip_buy)
        ImageView buyView;
        @BindView(R.id.dialog_user_back_vip_close)
        ImageView closeView;
        @BindView(R.id.dialog_user_back_vip_hour)
        TextView hourView;
        @BindView(R.id.dialog_user_back_vip_min)
        TextView minView;
        @BindView(R.id.dialog_user_back_vip_second)
        TextView secondView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAllowClickListener {
        void onAllowClick();
    }
}
