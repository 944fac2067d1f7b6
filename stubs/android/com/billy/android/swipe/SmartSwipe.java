/*
 * Stand-in for SmartSwipe (com.billy.android.swipe), which no registry serves: wraps an activity's
 * content in a SmartSwipeWrapper so that swipe consumers can act on its gestures. Only the members
 * the app calls.
 */
package com.billy.android.swipe;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class SmartSwipe {

    public static SmartSwipeWrapper wrap(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        if (content instanceof SmartSwipeWrapper) {
            return (SmartSwipeWrapper) content;
        }
        SmartSwipeWrapper wrapper = new SmartSwipeWrapper(activity);
        if (content != null) {
            decor.removeView(content);
            wrapper.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        decor.addView(wrapper, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return wrapper;
    }
}
