/*
 * Provides a tab title for a pager indicator. On top of the parent's color transition, it scales
 * between mMinScale and full size as its tab is entered or left, and it can turn bold on entry.
 * Scale and weight are reapplied on every onEnter or onLeave call, so they follow the swipe
 * progress.
 */
package com.fenverex.headline.widget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {


    public float getMinScale() {
        return mMinScale;
    }

    private float mMinScale;
    private boolean isBold;

    public ScaleTransitionPagerTitleView(Context context,float minScale,boolean isBold) {
        super(context);
        mMinScale=minScale;
        this.isBold=isBold;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 进入（即将选中）
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Scale grows linearly from mMinScale to 1. With mMinScale 0.8 and enterPercent 0.5, the
        // scale is 0.8 + 0.2 * 0.5 = 0.9.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
        if(isBold) {
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 离开（即将取消选中）
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Scale shrinks linearly back to mMinScale, reaching it when leavePercent is 1.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
        // Leaving always resets the weight to normal, even when isBold is false.
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public void setMinScale(float minScale) {
        this.mMinScale = minScale;
    }
}
