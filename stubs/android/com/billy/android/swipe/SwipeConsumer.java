/*
 * Stand-in for SmartSwipe (com.billy.android.swipe), which no registry serves: a gesture handler
 * attached to a SmartSwipeWrapper. It acts on drags that start at an enabled edge.
 */
package com.billy.android.swipe;

import android.view.MotionEvent;

public abstract class SwipeConsumer {

    protected SmartSwipeWrapper wrapper;
    protected boolean leftEnabled;

    public SwipeConsumer enableLeft() {
        leftEnabled = true;
        return this;
    }

    /** True if the wrapper should take over the gesture that this event starts or continues. */
    protected abstract boolean onTouch(MotionEvent event);
}
