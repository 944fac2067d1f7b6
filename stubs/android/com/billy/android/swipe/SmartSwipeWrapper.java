/*
 * Stand-in for SmartSwipe (com.billy.android.swipe), which no registry serves: the layout wrapped
 * around an activity's content that passes touches to its consumers.
 */
package com.billy.android.swipe;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SmartSwipeWrapper extends FrameLayout {

    private final List<SwipeConsumer> consumers = new ArrayList<>();

    public SmartSwipeWrapper(Context context) {
        super(context);
    }

    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        consumer.wrapper = this;
        consumers.add(consumer);
        return consumer;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        for (SwipeConsumer consumer : consumers) {
            if (consumer.onTouch(event)) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        for (SwipeConsumer consumer : consumers) {
            consumer.onTouch(event);
        }
        return true;
    }
}
