package com.fenverex.headline.widget.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;

/**
 * 自定义无序列表SPAN：段首画一个圆点
 */
public class ListBulletSpan implements WMLeadingMarginSpan {

    private static final int BULLET_RADIUS = 8;
    private final int mFirst = 120;
    private final int mRest = 50;

    @Override
    public int getLeadingMargin(boolean isFirst) {
        return isFirst ? mFirst : mRest;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (!first) return;
        // The Paint is shared with the text drawing, so its style and colour are saved here and
        // restored after the dot.
        Paint.Style oldStyle = p.getStyle();
        int oldColor = p.getColor();
        p.setStyle(Paint.Style.FILL);
        p.setColor(Color.GRAY);
        // The dot sits in the middle of the first line, mRest px from the margin.
        c.drawCircle(x + dir * (mRest + BULLET_RADIUS), (top + bottom) / 2.0f, BULLET_RADIUS, p);
        p.setStyle(oldStyle);
        p.setColor(oldColor);
    }
}
