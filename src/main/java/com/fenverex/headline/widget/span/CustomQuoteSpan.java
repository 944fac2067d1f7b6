/*
 * Draws a gray vertical bar in the leading margin of a quoted paragraph inside a
 * SpannableStringBuilder, and keeps the span matched to that paragraph. On the paragraph's first
 * line, drawLeadingMargin uses getLineForOffset, getTextLead and getTextEnd to find the paragraph
 * bounds. If the span no longer covers exactly those bounds, it removes itself and either inserts
 * a zero-width space carrying a fresh span or applies a fresh span over the paragraph. The text
 * must be a SpannableStringBuilder, because it is cast and edited while drawing.
 */
package com.fenverex.headline.widget.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

/**
 * 自定义引用DotSpan
 *
 */
@SuppressWarnings("unused")
public class CustomQuoteSpan implements WMLeadingMarginSpan {

    private static final int STRIPE_WIDTH = 5;
    private static final int GAP_WIDTH = 8;
    /**
     * Horizontal distance from x to the left edge of the 20-pixel-wide bar drawn in
     * drawLeadingMargin.
     */
    private static final int MARGIN_OFFSET = 60;

    /**
     * Indent returned for every line, first or not, so that text starts to the right of the bar.
     */
    private int mFirst = 100;
    private final int mColor = Color.GRAY;

    public CustomQuoteSpan() {

    }

    @Override
    public int getLeadingMargin(boolean isFirst) {
        return mFirst;
    }

    public static int getTextLead(Layout layout, CharSequence text, int line) {
        for (int i = line; i > 0; i--) {
            int s = layout.getLineStart(i);
            if (text.charAt(s - 1) == '\n') {
                return s;
            }
        }
        return 0;
    }

    /**
     * 绘制引用标记
     */
    @Override
    public void drawLeadingMargin(Canvas c, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        SpannableStringBuilder mSpannableStringBuilder = (SpannableStringBuilder) text;
        int spanStart = mSpannableStringBuilder.getSpanStart(this);
        int spanEnd = mSpannableStringBuilder.getSpanEnd(this);


        if (first) {

            int lineForOffset = getLineForOffset(layout, start);
            int textLead = getTextLead(layout, text, lineForOffset);
            int textEnd = getTextEnd(layout, text, lineForOffset);

            //修改了，移除span
            if (textLead != spanStart || textEnd != spanEnd) {

                // The span's range differs from its paragraph's bounds, as after an edit, so it is
                // removed and replaced by a new instance instead of being moved.
                mSpannableStringBuilder.removeSpan(this);

                // A paragraph that does not begin with a zero-width space gets one inserted at
                // start, carrying its own span; otherwise a new span is set from textLead to
                // textEnd.
                if (text.charAt(start) != '\u200b') {
                    //需要特殊处理
                    SpannableStringBuilder mBuilder = new SpannableStringBuilder("\u200b");
                    mBuilder.setSpan(new CustomQuoteSpan(), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SpannableStringBuilder) text).insert(start, mBuilder);
                } else {
                    ((SpannableStringBuilder) text).setSpan(new CustomQuoteSpan(), textLead, textEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            // Drops this span whenever the paragraph's first character is not the zero-width
            // marker.
            if (text.length() > 0 && text.charAt(start) != '\u200b') {
                ((SpannableStringBuilder) text).removeSpan(this);
            }
        }

        // Draw the mark.
        Paint.Style oldstyle = paint.getStyle();
        int oldcolor = paint.getColor();

        // The shared Paint's style and colour were saved just above and are restored after the
        // fill, so later text drawing keeps its own settings.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mColor);
        c.drawRect(x + MARGIN_OFFSET, top, x + MARGIN_OFFSET + 20, bottom, paint);
        paint.setStyle(oldstyle);
        paint.setColor(oldcolor);
    }

    public int getLineForOffset(Layout layout, int offset) {
        int line = -1;
        // Gives -1 when there is no layout to ask.
        if (layout == null) {
            return line;
        }
        return layout.getLineForOffset(offset);
    }

    public int getTextEnd(Layout layout, CharSequence text, int line) {
        int end = text.length();
        for (int i = line; i < layout.getLineCount(); i++) {
            end = layout.getLineEnd(i);
            if (text.charAt(end - 1) == '\n') {
                break;
            }
        }
        return end;
    }
}
