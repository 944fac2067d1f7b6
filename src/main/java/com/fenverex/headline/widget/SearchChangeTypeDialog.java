/*
 * Shows a non-cancelable prompt with a countdown that confirms a change unless the user answers
 * first. initView inflates the layout, wires the cancel and sure buttons, and starts a
 * java.util.Timer. The countdown starts at construction, not when the dialog is shown. Each
 * button, and the countdown reaching zero, dismisses the dialog, reports through ItemClickCallBack
 * and stops the timer. stopTimer also runs when the window detaches.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;

import java.util.Timer;
import java.util.TimerTask;

import callback.ItemClickCallBack;

public class SearchChangeTypeDialog extends Dialog {
    private Context context;
    private ItemClickCallBack callBack;
    private ViewHolder viewHolder;
    private Timer timer;
    private TimerTask timerTask;

    public SearchChangeTypeDialog(Context context, ItemClickCallBack callBack) {
        super(context, R.style.ActionSheetDialogStyle);
        this.callBack = callBack;
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_search_change_type, null);
        viewHolder = new ViewHolder(view);

        // Cancel reports (0, 0) and sure reports (0, 1); the first argument is always 0 here.
        viewHolder.cancelView.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.onitemclick(0, 0);
            }
            stopTimer();
        });

        viewHolder.sureView.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.onitemclick(0, 1);
            }
            stopTimer();
        });

        startTimer(viewHolder.timeView);

        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void startTimer(TextView timeView) {
        // Any earlier task and timer are cancelled first, so only one countdown ticks at a time.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();

        // Counts down once per second; at zero it confirms the change as if "sure" was pressed
        timerTask = new TimerTask() {
            // count belongs to this task and is only read and changed inside the runnables posted
            // to the view.
            int count = 5;

            @Override
            public void run() {
                // The timer thread only posts; counting, dismissing and setting text all run on
                // the view's UI thread.
                timeView.post(() -> {
                    count--;
                    // With delay 0 and period 1000, the first tick is immediate and shows 4, then
                    // 3, 2 and 1. The fifth tick, about four seconds in, reaches 0 and confirms
                    // with (0, 1).
                    if (count == 0) {
                        dismiss();
                        if (callBack != null) {
                            callBack.onitemclick(0, 1);
                        }
                        stopTimer();
                    } else {
                        timeView.setText(String.valueOf(count));
                    }

                });
            }
        };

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

    /**
     * Stops the countdown when the dialog's window is detached, so no later tick starts after it
     * is gone.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
    }

    static class ViewHolder {
        @BindView(R.id.dialog_search_change_type)
        RelativeLayout rootView;

        @BindView(R.id.dialog_search_change_type_time)
        TextView timeView;

        @BindView(R.id.dialog_search_change_type_cancel)
        TextView cancelView;

        @BindView(R.id.dialog_search_change_type_sure)
        TextView sureView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
