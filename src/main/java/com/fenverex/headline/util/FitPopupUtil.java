package com.fenverex.headline.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The "less like this" popup of the news lists. It drops down from the tapped close icon (or opens
 * above it when there is no room below) and lists the reasons; tapping one closes the popup and
 * hands its number ("1", "2", ...) to the listener, which the lists send as "number".
 */
public class FitPopupUtil {
    private static final String[] REASONS = {"不感兴趣", "看过了", "减少此类内容"};

    private final Activity activity;
    private OnCommitClickListener onCommitClickListener;

    public FitPopupUtil(Activity activity) {
        this.activity = activity;
    }

    public interface OnCommitClickListener {
        void onClick(String reason);
    }

    public void setOnClickListener(OnCommitClickListener listener) {
        this.onCommitClickListener = listener;
    }

    public void showPopup(View anchor) {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int padding = (int) (12 * density);
        content.setPadding(padding, padding / 2, padding, padding / 2);
        final PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < REASONS.length; i++) {
            final String number = String.valueOf(i + 1);
            TextView item = new TextView(activity);
            item.setText(REASONS[i]);
            item.setTextColor(0xFF333333);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setPadding(0, padding / 2, 0, padding / 2);
            item.setOnClickListener(v -> {
                popupWindow.dismiss();
                if (onCommitClickListener != null) {
                    onCommitClickListener.onClick(number);
                }
            });
            content.addView(item);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }
}
