package com.fenverex.headline.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.fenverex.headline.util.DensityUtil;

import com.fenverex.headline.R;

public class MaxHeightScrollView extends ScrollView {


    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    private int maxHeight;


    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is discarded. The view wraps content up to maxHeight and
        // scrolls past it, even under an exact parent height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // Index 0 gives maxHeight in pixels. If it is absent, the fallback goes through
        // DensityUtil.dip2px.
        this.maxHeight = array.getDimensionPixelSize(0, DensityUtil.dip2px(2.1311654E09F, context));
        array.recycle();
    }

}
