package com.fenverex.headline.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * An XRecyclerView that does not scroll by itself: it measures all its rows, so it can sit inside
 * a ScrollView or a NestedScrollView, which then scrolls the whole page.
 */
public class NoSRecycleView extends XRecyclerView {

    public NoSRecycleView(Context context) {
        super(context);
    }

    public NoSRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
