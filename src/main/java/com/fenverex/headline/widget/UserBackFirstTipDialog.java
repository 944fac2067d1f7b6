/*
 * Shows an offer dialog with an amount and a live hours/minutes/seconds countdown, with a buy
 * action and a close action. The constructor keeps the remaining time and amount. init fills the
 * views, wires the clicks, styles the window and starts a java.util.Timer. Each tick posts to the
 * UI thread, where the shared time field is decremented and handed to TimeUtil with the three text
 * views. stopTimer tears the timer down when time reaches zero, on either button and on every
 * dismiss.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.TimeUtil;

import java.util.Timer;
import java.util.TimerTask;

public class UserBackFirstTipDialog extends Dialog {
    private Context context;
    private ViewHolder viewHolder;
    private OnAllowClickListener onClickListener;
    /**
     * Remaining seconds; changed only on the UI thread, inside the posted tick.
     */
    private long time;
    private String money;
    private Timer timer;
    private TimerTask timerTask;

    public UserBackFirstTipDialog(Context context, long time,String money, OnAllowClickListener onClickListener) {
        super(context, R.style.DialogScaleStyle);
        this.time = time;
        this.money = money;
        this.context = context;
        this.onClickListener = onClickListener;
        init(context);
    }

    private void init(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_back_first, null);
        viewHolder = new ViewHolder(view);
        viewHolder.moneyView.setText(money);
        // A time of zero or less skips TimeUtil and shows 00 in all three fields.
        if (time > 0) {
            TimeUtil.calculateTime(time, viewHolder.hourView,
                    viewHolder.minView, viewHolder.secondView);
        } else {
            viewHolder.hourView.setText("00");
            viewHolder.minView.setText("00");
            viewHolder.secondView.setText("00");
        }
        // An empty handler consumes taps on the root, so tapping the background does not act.
        viewHolder.rootView.setOnClickListener((v) -> {

        });
        // Stops the countdown and dismisses before logging the event and calling the listener, so
        // the callback runs with the dialog already closed.
        viewHolder.buyView.setOnClickListener((v) -> {
            stopTimer();
            dismiss();
            TCAgentUtil.onEvent(context,"优惠到期提醒_开通会员","优惠到期提醒_开通会员");
            if (onClickListener != null) {
                onClickListener.onAllowClick();
            }
        });
        viewHolder.closeView.setOnClickListener((v) -> {
            TCAgentUtil.onEvent(context,"优惠到期提醒_关闭","优惠到期提醒_关闭");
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
        // Started last, after the initial values are shown and the views are bound.
        startTime(viewHolder.hourView, viewHolder.minView, viewHolder.secondView);
    }

    // Counts the remaining time down by one second per tick on the UI thread
    private void startTime(TextView hourView, TextView minView, TextView secondView) {
        // Cancelling any earlier task and timer first keeps at most one timer ticking against the
        // shared time field.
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
                    if (time <= 0) {
                        stopTimer();
                        return;
                    }
                    time = time - 1;
                    TimeUtil.calculateTime(time, hourView, minView, secondView);
                });

            }
        };
        // With zero delay the first tick runs at once. For a time of 3, init shows 3 and the first
        // tick shows 2 straight away. Later ticks show 1 and 0 a second apart, and the next tick
        // finds 0 and stops the timer.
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
        // Stopping here covers every route to dismiss, including Dialog.cancel, which ends in
        // dismiss, so no tick outlives the dialog.
        stopTimer();
        super.dismiss();
    }

    static class ViewHolder {
        @BindView(R.id.dialog_user_back_first_root)
        RelativeLayout rootView;
        @BindView(R.id.dialog_user_back_first_buy)
        ImageView buyView;
        @BindView(R.id.dialog_user_back_first_close)
        ImageView closeView;
        @BindView(R.id.dialog_user_back_first_hour)
        TextView hourView;
        @BindView(R.id.dialog_user_back_first_min)
        TextView minView;
        @BindView(R.id.dialog_user_back_first_second)
        TextView secondView;
        @BindView(R.id.dialog_user_back_first_money_view)
        LinearLayout moneyLayout;
        @BindView(R.id.dialog_user_back_first_money)
        TextView moneyView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAllowClickListener {
        void onAllowClick();
    }
}
