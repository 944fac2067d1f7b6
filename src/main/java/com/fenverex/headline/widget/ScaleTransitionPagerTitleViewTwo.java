/*
 * Provides a pager-indicator tab title that scales between mMinScale and full size as its tab is
 * entered or left, and can turn bold on entry. Unlike ScaleTransitionPagerTitleView, its
 * constructor also centers the text, keeps it on one line with an ellipsis at the end, and adds
 * horizontal padding. Scale and weight follow each onEnter or onLeave call during a swipe.
 */
package com.fenverex.headline.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleViewTwo extends ColorTransitionPagerTitleView {

    public float getMinScale() {
        return mMinScale;
    }

    private float mMinScale;
    private boolean isBold;

    public ScaleTransitionPagerTitleViewTwo(Context context, float minScale,boolean isBold,int padding) {
        super(context);
        mMinScale=minScale;
        this.isBold=isBold;
        init(context,padding);
    }

    private void init(Context context,int padding){
        //重置样式
        setGravity(Gravity.CENTER);
        // padding is passed through UIUtil.dip2px and applied only to the left and right
        // sides.
        int textPadding= UIUtil.dip2px(context,padding);
        setPadding(textPadding,0,textPadding,0);
        // Long titles stay on one line and are cut at the end with an ellipsis instead of
        // wrapping.
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {   // 进入（即将选中）
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // With mMinScale 0.8 and enterPercent 0.25, the scale is 0.8 + 0.2 * 0.25 = 0.85, and it
        // reaches 1 when enterPercent is 1.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
        if(isBold) {
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 离开（即将取消选中）
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Shrinks linearly from 1 back to mMinScale. With mMinScale 0.75 and leavePercent 0.4, the
        // scale is 1 - 0.25 * 0.4 = 0.9.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * A new minimum takes effect on the next onEnter or onLeave call; the current scale is left
     * unchanged.
     */
    public void setMinScale(float minScale) {
        this.mMinScale = minScale;
    }
}
