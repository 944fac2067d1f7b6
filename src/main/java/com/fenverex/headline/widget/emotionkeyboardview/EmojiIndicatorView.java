package com.fenverex.headline.widget.emotionkeyboardview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of dots under the emoji pages: one dot per page, the current page's dot dark.
 */
public class EmojiIndicatorView extends LinearLayout {
    private static final int COLOR_SELECTED = 0xFF999999;
    private static final int COLOR_NORMAL = 0xFFD8D8D8;

    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Replaces the dots with count dots, the first one selected. */
    public void initIndicator(int count) {
        removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            dot.setLayoutParams(params);
            dot.setBackground(dotDrawable(i == 0));
            addView(dot);
        }
    }

    /** Moves the selection from the dot of page startPosition to that of page nextPosition. */
    public void playByStartPointToNext(int startPosition, int nextPosition) {
        if (startPosition >= 0 && startPosition < getChildCount()) {
            getChildAt(startPosition).setBackground(dotDrawable(false));
        }
        if (nextPosition >= 0 && nextPosition < getChildCount()) {
            getChildAt(nextPosition).setBackground(dotDrawable(true));
        }
    }

    private GradientDrawable dotDrawable(boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        return drawable;
    }
}
