/*
 * Shows a coupon-style tip dialog with an amount, an hours/minutes/seconds countdown, and buy and
 * close buttons. The constructor stores its arguments and calls init, which inflates the layout,
 * fills the views, wires the clicks, makes the window full-screen with transparent bars, and
 * finally starts a one-second Timer. Each tick decrements time and redraws the countdown on the UI
 * thread. The overridden dismiss cancels the timer first, so button clicks and any other dismiss
 * call stop the countdown.
 */
package com.fenverex.headline.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.TimeUtil;

import java.util.Timer;
import java.util.TimerTask;

public class UserBillTipDialog extends Dialog {

  private ViewHolder viewHolder;

  private Timer timer;
  private TimerTask timerTask;

  /**
   * Countdown value, reduced by one per one-second tick; read by init for the first render and
   * changed afterwards only inside the timer task.
   */
  private long time;
  private String amount;
  private Context context;
  /**
   * Chooses a dimmed or transparent background, and also decides whether the close button notifies
   * the listener.
   */
  private boolean isShowBg;
  private OnAllowClickListener onClickListener;

  public UserBillTipDialog(
    Context context,
    long time,
    String amount,
    boolean isShowBg,
    OnAllowClickListener onAllowClickListener
  ) {
    super(context, R.style.DialogScaleStyle);
    this.time = time;
    this.amount = amount;
    this.context = context;
    this.isShowBg = isShowBg;
    this.onClickListener = onAllowClickListener;
    // init reads time, amount, isShowBg and onClickListener from the fields, so it must run after
    // they are assigned.
    init(context);
  }

  private void init(Context context) {
    // Android requires window features to be requested before setContentView, which init calls
    // later.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_bill, null);
    viewHolder = new ViewHolder(view);
    if (isShowBg) {
      viewHolder.bgView.setBackgroundColor(context.getResources().getColor(R.color.color_80000000));
    } else {
      viewHolder.bgView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
    }
    // A null or empty amount leaves the money view blank.
    if (!TextUtils.isEmpty(amount)) {
      viewHolder.moneyView.setText(amount);
    } else {
      viewHolder.moneyView.setText("");
    }
    // A time of zero or less shows 00 in all three fields without calling TimeUtil.
    if (time > 0) {
      TimeUtil.calculateTime(time, viewHolder.hourView, viewHolder.minView, viewHolder.secondView);
    } else {
      viewHolder.hourView.setText("00");
      viewHolder.minView.setText("00");
      viewHolder.secondView.setText("00");
    }
    // An empty listener makes the background consume taps, so they do nothing.
    viewHolder.bgView.setOnClickListener(v -> {
      // Swallow clicks on the background
    });
    viewHolder.buyView.setOnClickListener(v -> {
      // dismiss also stops the timer; calling stopTimer twice is harmless because the first call
      // nulls both fields.
      stopTimer();
      dismiss();
      TCAgentUtil.onEvent(context, "优惠券_立即领取", "优惠券_立即领取");
      if (onClickListener != null) {
        onClickListener.onAllowClick();
      }
    });
    viewHolder.closeView.setOnClickListener(v -> {
      stopTimer();
      dismiss();
      TCAgentUtil.onEvent(context, "优惠券_关闭", "优惠券_关闭");
      // With the dimmed background, close only dismisses; without it, close notifies the listener
      // just like buy.
      if (!isShowBg){
        if (onClickListener != null) {
          onClickListener.onAllowClick();
        }
      }
    });
    setContentView(view);
    Window window = getWindow();
    View decorView = window.getDecorView();
    // A ColorDrawable of 0 is fully transparent, so only the layout's bgView colours the area
    // around the content.
    window.setBackgroundDrawable(new ColorDrawable(0));
    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);
    window.setNavigationBarColor(Color.TRANSPARENT);
    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    // Started last, once the countdown views are bound and first filled.
    startTime(viewHolder.hourView, viewHolder.minView, viewHolder.secondView);
  }

  public interface OnAllowClickListener {
    void onAllowClick();
  }

  /**
   * Cancels any earlier timer and task first, so repeated calls never leave two tasks ticking.
   */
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
    // The first run has no delay, so a time of 3600 becomes 3599 almost as soon as the dialog is
    // built.
    timer.schedule(timerTask, 0, 1000);
  }

  /**
   * Safe to call any number of times: null fields are skipped and each cancelled field is nulled.
   */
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
    // Stopping the timer before super.dismiss keeps ticks from updating views after the dialog
    // closes.
    stopTimer();
    super.dismiss();
  }

  /**
   * Its fields are filled by the generated UserBillTipDialog$ViewHolder_ViewBinding when
   * ButterKnife.bind runs.
   */
  static class ViewHolder {
    @BindView(R.id.dialog_user_bill_bg) View bgView;
    @BindView(R.id.dialog_user_bill_content) ConstraintLayout contentView;
    @BindView(R.id.dialog_user_bill_money) TextView moneyView;
    @BindView(R.id.dialog_user_bill_hour) TextView hourView;
    @BindView(R.id.dialog_user_bill_min) TextView minView;
    @BindView(R.id.dialog_user_bill_second) TextView secondView;
    @BindView(R.id.dialog_user_bill_buy) ImageView buyView;
    @BindView(R.id.dialog_user_bill_close) ImageView closeView;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
