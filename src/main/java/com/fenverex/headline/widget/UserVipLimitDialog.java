/*
 * Shows a VIP-limit dialog with an image (from url or a bundled fallback), an amount and an
 * hours/minutes/seconds countdown driven by a one-second Timer. The constructor stores its
 * arguments and calls init, which fills the views, wires the clicks, makes the window full-screen
 * with transparent bars and then starts the timer. The timer is stopped by each click handler and
 * again in onDetachedFromWindow; dismiss itself only delegates. Tapping the image dismisses and
 * notifies the listener, while close only dismisses.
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
import com.fenverex.headline.util.GlideUtils;
import com.fenverex.headline.util.TimeUtil;

import java.util.Timer;
import java.util.TimerTask;

public class UserVipLimitDialog extends Dialog {

  private ViewHolder viewHolder;

  private Timer timer;
  private TimerTask timerTask;

  private String url;
  /**
   * Countdown value, reduced by one per tick inside the timer task.
   */
  private long time;
  private String money;
  private Context context;
  private OnAllowClickListener onClickListener;

  public UserVipLimitDialog(
    Context context,
    String url,
    String money,
    long time,
    OnAllowClickListener onAllowClickListener
  ) {
    super(context, R.style.DialogScaleStyle);
    this.url = url;
    this.time = time;
    this.money = money;
    this.context = context;
    this.onClickListener = onAllowClickListener;
    // init reads url, money, time and onClickListener from the fields, so it runs after they are
    // set.
    init(context);
  }

  private void init(Context context) {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_vip_limit, null);
    viewHolder = new ViewHolder(view);
    // A null or empty url falls back to the bundled image instead of loading one.
    if (!TextUtils.isEmpty(url)) {
      GlideUtils.displayImage(url, viewHolder.imageView);
    } else {
      viewHolder.imageView.setImageResource(R.mipmap.icon_dialog_vip_limit_bg);
    }
    if (!TextUtils.isEmpty(money)) {
      viewHolder.moneyView.setText(money);
    } else {
      // A null or empty amount shows "0" rather than a blank.
      viewHolder.moneyView.setText("0");
    }
    // A time of zero or less shows 00 in all three fields without calling TimeUtil.
    if (time > 0) {
      TimeUtil.calculateTime(time, viewHolder.hourView, viewHolder.minView, viewHolder.secondView);
    } else {
      viewHolder.hourView.setText("00");
      viewHolder.minView.setText("00");
      viewHolder.secondView.setText("00");
    }
    viewHolder.imageView.setOnClickListener(v -> {
      stopTimer();
      dismiss();
      if (onClickListener != null) {
        onClickListener.onAllowClick();
      }
    });
    // Close does not notify the listener; only the image tap does.
    viewHolder.closeView.setOnClickListener(v -> {
      stopTimer();
      dismiss();
    });
    setContentView(view);
    Window window = getWindow();
    View decorView = window.getDecorView();
    window.setBackgroundDrawable(new ColorDrawable(0));
    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.TRANSPARENT);
    window.setNavigationBarColor(Color.TRANSPARENT);
    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    // Started last, after the countdown views are bound and first filled.
    startTime(viewHolder.hourView, viewHolder.minView, viewHolder.secondView);
  }

  public interface OnAllowClickListener {
    void onAllowClick();
  }

  /**
   * Cancels any earlier timer and task first so two tasks never tick at once.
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
    // No initial delay: a time of 90 drops to 89 right away, then once per second.
    timer.schedule(timerTask, 0, 1000);
  }

  /**
   * Repeat calls do nothing, since each field is nulled after it is cancelled.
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
    // The timer is not stopped here; the click handlers stop it before calling dismiss.
    super.dismiss();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops the ticks once the window is detached, covering closes that skip both buttons.
    stopTimer();
  }

  static class ViewHolder {
    @BindView(R.id.user_vip_limit_content) ConstraintLayout contentView;
    @BindView(R.id.user_vip_limit_img) ImageView imageView;
    @BindView(R.id.user_vip_limit_money) TextView moneyView;
    @BindView(R.id.user_vip_limit_hour) TextView hourView;
    @BindView(R.id.user_vip_limit_min) TextView minView;
    @BindView(R.id.user_vip_limit_second) TextView secondView;
    @BindView(R.id.user_vip_limit_close) ImageView closeView;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
