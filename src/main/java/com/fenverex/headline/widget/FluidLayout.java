/*
 * A ViewGroup that places children left to right and wraps to a new row when the next child would
 * pass the inner width. The gap between children and between rows is a fixed 10 dp. onMeasure and
 * onLayout walk the children with the same wrapping rule, and layout uses the measured sizes that
 * measure stored. showTag rebuilds the children as rounded text labels, and each label reports its
 * own text and the whole list when tapped.
 */
package com.fenverex.headline.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out in rows, left to right, starting a new row when one is full. showTag
 * fills it with a rounded label for each text; tapping a label reports it.
 */
public class FluidLayout extends ViewGroup {

    public interface ItemClickListener {
        void onClick(String tag, List<String> tags);
    }

    /**
     * spacing is 10 dp converted to pixels once at construction, and it is used both between
     * columns and between rows.
     */
    private final int spacing;

    public FluidLayout(Context context) {
        this(context, null);
    }

    public FluidLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FluidLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = dp(10);
    }

    private int dp(float value) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, cast to 28.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Replaces the labels with one per text of tags. */
    public void showTag(List<String> tags, ItemClickListener listener) {
        // Old labels are removed first, so each call replaces the whole set instead of appending
        // to it.
        removeAllViews();
        // The copy gives every label's click the same snapshot, unaffected by later changes to the
        // caller's list; a null tags list throws here.
        List<String> all = new ArrayList<>(tags);
        for (String tag : all) {
            TextView label = new TextView(getContext());
            label.setText(tag);
            label.setSingleLine(true);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setTextColor(Color.parseColor("#333333"));
            label.setPadding(dp(12), dp(5), dp(12), dp(5));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#F5F6F7"));
            background.setCornerRadius(dp(14));
            label.setBackground(background);
            label.setOnClickListener(v -> {
                // A null listener is allowed, and taps then do nothing.
                if (listener != null) {
                    listener.onClick(tag, all);
                }
            });
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A child wider than the inner width is clamped to it, so it takes a row of its own
            // instead of overflowing.
            int w = Math.min(child.getMeasuredWidth(), maxWidth);
            // The x > 0 test keeps the first child on its row even if it fills that row. Example:
            // with inner width 300, spacing 28 and children of 120 and 160, the first leaves x at
            // 148, and 148 + 160 = 308 > 300, so the second starts a new row.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + spacing;
            // Subtracting the spacing just added makes widest the right edge of the last child,
            // not of the gap after it.
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row's height is added after the loop, because the loop only adds a row's height
        // when the next row starts.
        height += rowHeight;
        // With an EXACTLY width the spec's size is used as is; otherwise the width is the widest
        // row plus the horizontal padding.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The width clamp and the wrap test match onMeasure, so children land on the same rows
            // that were measured.
            int w = Math.min(child.getMeasuredWidth(), maxWidth);
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            // Each child is placed at its measured height from the top of its row, so a shorter
            // child in a taller row is top-aligned.
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
