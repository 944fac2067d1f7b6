package com.fenverex.headline.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Grey placeholder bar with a light band sweeping across it, shown while a search summary is
 * being generated. startLightingAnimation starts the sweep, stopLightingAnimation ends it.
 */
public class LightingAnimationView extends View {
    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float offset = 0f;

    public LightingAnimationView(Context context) {
        this(context, null);
    }

    public LightingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        basePaint.setColor(0xFFF2F3F5);
    }

    public void startLightingAnimation() {
        stopLightingAnimation();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopLightingAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        offset = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLightingAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float radius = h / 2f;
        canvas.drawRoundRect(0, 0, w, h, radius, radius, basePaint);
        if (animator == null || w == 0) {
            return;
        }
        // The band is a third of the width wide and moves from just left of the bar to just past
        // its right edge.
        float band = w / 3f;
        float start = -band + offset * (w + band);
        lightPaint.setShader(new LinearGradient(start, 0, start + band, 0,
                new int[]{0x00FFFFFF, 0xCCFFFFFF, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(0, 0, w, h, radius, radius, lightPaint);
    }
}
