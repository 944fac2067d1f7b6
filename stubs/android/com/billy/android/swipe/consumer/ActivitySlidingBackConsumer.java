/*
 * Stand-in for SmartSwipe (com.billy.android.swipe), which no registry serves: swipe-back for an
 * activity. A drag that starts within 20dp of an enabled edge slides the content along with the
 * finger, over a scrim of the given colour; let go past a third of the width, the activity finishes,
 * otherwise the content slides back.
 */
package com.billy.android.swipe.consumer;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.billy.android.swipe.SwipeConsumer;

public class ActivitySlidingBackConsumer extends SwipeConsumer {

    private final Activity activity;
    private final float edgeSize;
    private int scrimColor;
    private float downX = -1;
    private boolean dragging;

    public ActivitySlidingBackConsumer(Activity activity) {
        this.activity = activity;
        edgeSize = 20 * activity.getResources().getDisplayMetrics().density;
    }

    public ActivitySlidingBackConsumer setScrimColor(int scrimColor) {
        this.scrimColor = scrimColor;
        return this;
    }

    @Override
    protected boolean onTouch(MotionEvent event) {
        View content = wrapper.getChildCount() > 0 ? wrapper.getChildAt(0) : null;
        if (!leftEnabled || content == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX() <= edgeSize ? event.getX() : -1;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (downX < 0) {
                    return false;
                }
                float dx = Math.max(0, event.getX() - downX);
                if (!dragging && dx > edgeSize / 2) {
                    dragging = true;
                    wrapper.setBackground(new ColorDrawable(scrimColor));
                }
                if (dragging) {
                    content.setTranslationX(dx);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                downX = -1;
                if (wasDragging && content.getTranslationX() > wrapper.getWidth() / 3f) {
                    activity.finish();
                } else {
                    content.setTranslationX(0);
                    wrapper.setBackground(null);
                }
                return wasDragging;
            default:
                return false;
        }
    }
}
