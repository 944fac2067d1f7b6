/*
 * Draws an ordered-list number such as "3." in the leading margin of a paragraph inside a
 * SpannableStringBuilder, and keeps the span matched to its paragraph. On the paragraph's first
 * line, drawLeadingMargin takes its number from the ListItemSpan that ends the previous paragraph.
 * It then finds the paragraph bounds with getLineForOffset, getTextLead and getTextEnd and, like
 * the quote span, replaces itself when they no longer match, anchoring new spans on a zero-width
 * space. Because the number lives in mNumber, the next paragraph's numbering depends on this one
 * having been drawn first.
 */
package com.fenverex.headline.widget.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import log.LogUtil;

/**
 * 自定义引用列表SPAN
 *
 */
@SuppressWarnings("unused")
public class ListItemSpan implements WMLeadingMarginSpan {

    /**
     * First-line indent; continuation lines use mRest, which also feeds the horizontal position of
     * the number.
     */
    private int mFirst = 120;
    private int mRest = 50;
    /**
     * Kept between draws, and stays 1 unless a preceding list item is found.
     */
    private int mNumber = 1;

    private int getLineForOffset(Layout layout, int offset) {
        int line = -1;
        if (layout == null) {
            return line;
        }
        return layout.getLineForOffset(offset);
    }

    @Override
    public int getLeadingMargin(boolean isFirst) {
        return isFirst ? mFirst : mRest;
    }

    /**
     * 绘制项目前缀编号
     */
    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        LogUtil.e("drawLeadingMargin " + text);

        if (first) {

            if (start > 1) {
                // Offsets start-2 to start-1 end on the newline before this paragraph, so this
                // finds the list spans of the previous paragraph, and the last one's number plus
                // one is used. When start is 0 or 1, there is no previous paragraph and mNumber is
                // left unchanged.
                ListItemSpan[] spans = ((SpannableStringBuilder) text).getSpans(start - 2, start - 1, ListItemSpan.class);
                if (spans != null && spans.length > 0) {
                    mNumber = spans[spans.length - 1] .getNumber() + 1;
                }
            }

            SpannableStringBuilder mSpannableStringBuilder = (SpannableStringBuilder) text;
            int spanStart = mSpannableStringBuilder.getSpanStart(this);
            int spanEnd = mSpannableStringBuilder.getSpanEnd(this);

            int lineForOffset = getLineForOffset(layout, start);
            int textLead = getTextLead(layout, text, lineForOffset);
            int textEnd = getTextEnd(layout, text, lineForOffset);

            LogUtil.e("drawLeadingMargin " + spanStart + " " + spanEnd + " " + lineForOffset + " " + textLead + " " + textEnd);

            //修改了，移除span
            if (textLead != spanStart || textEnd != spanEnd) {

                // The span range no longer equals the paragraph bounds, so a fresh span replaces
                // this one.
                mSpannableStringBuilder.removeSpan(this);

                if (text.charAt(start) != '\u200b') {
                    //需要特殊处理
                    SpannableStringBuilder mBuilder = new SpannableStringBuilder("\u200b");
                    mBuilder.setSpan(new ListItemSpan(), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SpannableStringBuilder) text).insert(start, mBuilder);
                } else {
                    ((SpannableStringBuilder) text).setSpan(new ListItemSpan(), textLead, textEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            // Unlike the quote span, this also drops the span when the text is empty.
            if (text.length() == 0 || text.charAt(start) != '\u200b') {
                ((SpannableStringBuilder) text).removeSpan(this);
            }

            p.setStyle(Paint.Style.FILL);
            p.setColor(Color.GRAY);

            float leadWidth = 0;
            float lineLeft = layout.getLineLeft(layout.getLineForOffset(start));

            // Worked example for the number's x position: with lineLeft 0, x 0 and dir 1, it is
            // 0+1+0+50 = 51. Otherwise lineLeft-mFirst+2*mRest is added, so with lineLeft 120 it
            // is 0+1+120+50-120+50 = 101.
            if (lineLeft == 0) {
                leadWidth = x + dir + lineLeft + mRest;
            } else {
                leadWidth = x + dir + lineLeft + mRest - mFirst + mRest;
            }

            // The number is drawn on the first line's baseline with the gray fill set above.
            c.drawText(mNumber + ".", leadWidth, baseline, p);
        }
    }

    public int getTextEnd(Layout layout, CharSequence text, int line) {
        int end = text.length();
        for (int i = line; i < layout.getLineCount(); i++) {
            end = layout.getLineEnd(i);
            // The end > 0 check skips the newline test for a line that ends at offset 0.
            if (end > 0 && text.charAt(end - 1) == '\n' ) {
                break;
            }
        }
        return end;
    }


    public int getTextLead(Layout layout, CharSequence text, int line) {
        for (int i = line; i != 0; i--) {
            int s = layout.getLineStart(i);
            int charAt = text.charAt(s - 1);
            if (charAt == '\n') {
                return s;
            }
        }
        return 0;
    }

    /**
     * Read by the following paragraph's span to continue the numbering.
     */
    public int getNumber() {
        return mNumber;
    }
}
