package com.fenverex.headline.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and wraps to a new row when the next item would pass the container
 * width. Every layout pass places all items from position 0.
 */
public class NewLineLayoutManager extends RecyclerView.LayoutManager {
    private Context context;

    public NewLineLayoutManager(Context context) {
        this.context= context;
    }

    //请所有实现者务必返回一个LayoutManager.LayoutParams实例
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        //按行依次摆放子view，一行放不下时换到下一行
        detachAndScrapAttachedViews(recycler);
        int offsetX = 0;
        int offsetY = 0;
        int thisHeight = 0;
        int wholeWidth = getWidth();
        for (int i = 0; i < getItemCount(); i++) {
            //所有的子view都存在Recycler里面，我们首先要从这里取到view
            final View child = recycler.getViewForPosition(i);
            //把刚刚从Recycler取到的子view填充到容器里
            addView(child);
            //对指定子view进行测量，这时会把child的Decorate[装饰部分]的尺寸计算进去。如果还有margin的话，也把margin部分计算进去了。
            measureChildWithMargins(child,0,0);
            int width   = getDecoratedMeasuredWidth(child);
            int height  = getDecoratedMeasuredHeight(child);
            offsetX += width;
            // The item fits while its right edge is at most the width, so an item ending exactly
            // at the edge stays on the row. The first item stays on the first row even when wider.
            if (offsetX <= wholeWidth || offsetX == width) {
                layoutDecorated(child,offsetX-width,offsetY,offsetX,offsetY+height);
                thisHeight = Math.max(thisHeight, height);
            } else {
                if (0 == thisHeight) {
                    thisHeight = height;
                }
                // Example: width 300 and items 120, 120 and 100 wide. The third gives offsetX 340,
                // which is over 300, so it starts a new row at x 0, one row height lower.
                offsetY += thisHeight;
                // The new row already holds this child, so the next item starts right after its
                // width.
                offsetX = width;
                thisHeight = height;
                layoutDecorated(child,0,offsetY,width,offsetY+height);
            }
        }
    }
}
