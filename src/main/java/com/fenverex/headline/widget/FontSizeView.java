/*
 * A custom View that draws a horizontal line with five tick marks and a filled circle, and turns
 * touches into a step from 0 to 4. stepX maps a step to an x position inside the padding, inset by
 * the thumb radius, and both drawing and touch handling rely on it. While a finger is down the
 * thumb follows dragX. On release the nearest step becomes currentProgress, and the listener runs
 * only if that step differs. setDefaultPosition sets the step without notifying.
 */
package com.fenverex.headline.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenverex.headline.R;

/**
 * Reading font size slider: a line with five steps (0 smallest to 4 largest) and a round thumb.
 * Tapping or dragging moves the thumb; on release it snaps to the nearest step, which becomes
 * currentProgress, and the listener hears of a changed step.
 */
public class FontSizeView extends View {
    /**
     * STEPS fixes the number of ticks, and stepX divides by STEPS - 1, so it must be at least 2.
     */
    private static final int STEPS = 5;

    /** The selected step, 0..4. */
    public int currentProgress = 2;

    private OnChangeCallbackListener changeCallbackListener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * density converts dp sizes to pixels: the 10 dp thumb radius, the 1 dp line stroke and the 4
     * dp half-height of each tick.
     */
    private final float density;
    /** Thumb centre while dragging; negative when not dragging. */
    private float dragX = -1;

    public FontSizeView(Context context) {
        this(context, null);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontSizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(context.getColor(R.color.color_cccccc));
        linePaint.setStrokeWidth(density);
        thumbPaint.setColor(context.getColor(R.color.color_4285f4));
    }

    public interface OnChangeCallbackListener {
        void onChangeListener(int position);
    }

    public void setChangeCallbackListener(OnChangeCallbackListener listener) {
        this.changeCallbackListener = listener;
    }

    /** Shows the given step (kept within 0..4) without calling the listener. */
    public void setDefaultPosition(int position) {
        // Values out of range are clamped, so -3 becomes 0 and 7 becomes 4.
        currentProgress = Math.max(0, Math.min(STEPS - 1, position));
        invalidate();
    }

    private float radius() {
        return 10 * density;
    }

    private float stepX(int step) {
        // The radius inset keeps the whole thumb inside the padding when it sits on the first or
        // last step.
        float start = getPaddingLeft() + radius();
        float end = getWidth() - getPaddingRight() - radius();
        // Steps are spread evenly between the first and last thumb centres. For width 400, no
        // padding and density 2, the radius is 20, so start is 20 and end is 380, and step 2 sits
        // at 20 + 360 * 2 / 4 = 200.
        return start + (end - start) * step / (STEPS - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is four radii, twice the thumb's diameter, plus vertical padding,
        // and resolveSize still lets a parent's limit apply.
        int height = (int) (radius() * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(stepX(0), y, stepX(STEPS - 1), y, linePaint);
        for (int i = 0; i < STEPS; i++) {
            canvas.drawLine(stepX(i), y - 4 * density, stepX(i), y + 4 * density, linePaint);
        }
        // A non-negative dragX means a drag is in progress, so the thumb follows the finger rather
        // than the stored step.
        float x = dragX >= 0 ? dragX : stepX(currentProgress);
        canvas.drawCircle(x, y, radius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch x is clamped between the first and last step, so the thumb never leaves the
        // line.
        float x = Math.max(stepX(0), Math.min(stepX(STEPS - 1), event.getX()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // This stops a scrolling parent from taking over the gesture while the thumb is
                // being dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                dragX = x;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the drag and keeps the previous step, with no
                // callback.
                dragX = -1;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                dragX = -1;
                int nearest = 0;
                // The loop searches for the nearest step. With steps at 20, 110, 200, 290 and 380,
                // a release at 160 is 50 from 110 and 40 from 200, so step 2 wins. On an exact tie
                // the lower step stays, because the comparison is strict.
                for (int i = 1; i < STEPS; i++) {
                    if (Math.abs(stepX(i) - x) < Math.abs(stepX(nearest) - x)) {
                        nearest = i;
                    }
                }
                // changed is computed before currentProgress is overwritten, so the listener fires
                // only on a real change of step.
                boolean changed = nearest != currentProgress;
                currentProgress = nearest;
                invalidate();
                if (changed && changeCallbackListener != null) {
                    changeCallbackListener.onChangeListener(currentProgress);
                }
                return true;
        }
        // Any other action falls back to View's default handling.
        return super.onTouchEvent(event);
    }
}
