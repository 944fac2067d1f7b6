/*
 * Clips everything the layout draws, its background and its children alike, to a rounded rectangle
 * with 8dp corners. onSizeChanged rebuilds the clip path for the view's current size, and draw
 * applies that path around the whole of the normal drawing pass.
 */
package com.fenverex.headline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose background and children are clipped to rounded corners of 8dp.
 */
public class MyRoundLayout extends RelativeLayout {
    private final float radius;
    private final Path roundPath = new Path();
    private final RectF rect = new RectF();

    public MyRoundLayout(Context context) {
        this(context, null);
    }

    public MyRoundLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The radius is converted from dp to pixels once, at construction; on a density-3 screen
        // it is 24 px.
        radius = 8 * context.getResources().getDisplayMetrics().density;
        // A ViewGroup with no background may have its draw skipped, with only its children drawn.
        // Clearing the flag keeps draw, and so the clip, running.
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, w, h);
        // Reset before adding, so the rounded rect from an earlier size does not stay in the path.
        roundPath.reset();
        roundPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Save and restore keep the clip from affecting whatever the parent draws after this view.
        int save = canvas.save();
        canvas.clipPath(roundPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
