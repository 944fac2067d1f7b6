package com.fenverex.headline.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Countdown label for the verification-code button. The view stays unclickable until onFinish.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(final TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Whole seconds, padded to two digits. For example, 5400 ms gives "05S重新获取".
        long time = millisUntilFinished / 1000;
        String strTime = time > 9 ? String.valueOf(time) : "0" + String.valueOf(time);
        mTextView.setText(strTime + "S重新获取");
        // The span is built from the text just set, so its indices refer to this string.
        SpannableString ss = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#c9c9c9"));
        // Chars 3 to 6 are "重新获取" only while the count has two digits ("05S" fills chars 0 to 2).
        ss.setSpan(span, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(ss);
    }

    /**
     * 当倒计时结束是调用
     */
    @Override
    public void onFinish() {
        // Restores the prompt and lets the button be tapped again.
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);
    }
}
