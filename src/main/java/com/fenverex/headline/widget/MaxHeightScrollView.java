package com.fenverex.headline.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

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
        // Without the attribute (Integer.MAX_VALUE) the parent's height spec stays. Else it is
        // discarded: the view wraps content up to maxHeight and scrolls past it, even under an
        // exact parent height.
        if (maxHeight != Integer.MAX_VALUE) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // Index 0 gives maxHeight in pixels. If it is absent, Integer.MAX_VALUE means no cap.
        this.maxHeight = array.getDimensionPixelSize(0, Integer.MAX_VALUE);
        array.recycle();
    }

}
