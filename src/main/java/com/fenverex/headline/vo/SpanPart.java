/*
 * Describes one styled stretch of text: a start/end range, a paragraph number, a style code, and
 * start and end tag strings with their lengths. These sit on top of the bold and italic flags it
 * takes from FontStyle. All fields are public, so callers fill and read them directly, and the
 * constructors preset only the range or the copied font values.
 */
package com.fenverex.headline.vo;

public class SpanPart extends FontStyle {
    /**
     * Style codes run from 1 to 5; a new SpanPart starts with styleType 0, which equals none of
     * them.
     */
    public static final int TYPE_BOLD = 1;
    public static final int TYPE_ITALIC = 2;
    public static final int TYPE_NUM_BULLET = 3;
    public static final int TYPE_BULLET = 4;
    public static final int TYPE_QUOTE = 5;
    /**
     * Each end tag is one character longer than its start tag; for example, "<b>" has 3 characters
     * and "</b>" has 4.
     */
    public static final String TAG_BOLD_START = "<b>";
    public static final String TAG_BOLD_END = "</b>";
    public static final String TAG_ITALIC_START = "<i>";
    public static final String TAG_ITALIC_END = "</i>";
    public static final String TAG_NUM_BULLET_START = "<ul>";
    public static final String TAG_NUM_BULLET_END = "</ul>";
    public static final String TAG_BULLET_START = "<ol>";
    public static final String TAG_BULLET_END = "</ol>";
    /**
     * 开始位置
     */
    public int start;
    /**
     * 结束位置
     */
    public int end;
    /**
     * 段落的编号
     */
    public int currentParagh;
    /**
     * 开始标签的长度
     */
    public int startTagLength;
    /**
     * 结束标签的长度
     */
    public int endTagLength;
    /**
     * 开始标签
     */
    public String starTag;
    /**
     * 结束标签
     */
    public String endTag;
    /**
     * Public and unchecked, like every field here; nothing keeps end at or after start, or
     * textLength in step with the range.
     */
    public int textLocation;
    public int textLength;
    public int styleType;

    /**
     * Prints the ten fields SpanPart declares itself, but not the bold and italic flags inherited
     * from FontStyle.
     */
    @Override
    public String toString() {
        return "SpanPart{" +
                "start=" + start +
                ", end=" + end +
                ", currentParagh=" + currentParagh +
                ", startTagLength=" + startTagLength +
                ", endTagLength=" + endTagLength +
                ", starTag='" + starTag + '\'' +
                ", endTag='" + endTag + '\'' +
                ", textLocation=" + textLocation +
                ", textLength=" + textLength +
                ", styleType=" + styleType +
                '}';
    }

    public SpanPart() {
    }

    public SpanPart(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /**
     * this.currentParagh is SpanPart's own field, and it hides the same-named field read from
     * fontStyle, so a SpanPart seen through a FontStyle reference shows the hidden value. The
     * range, tags, lengths and styleType stay at 0 or null.
     */
    public SpanPart(FontStyle fontStyle) {
        this.isBold = fontStyle.isBold;
        this.isItalic = fontStyle.isItalic;
        this.currentParagh = fontStyle.currentParagh;
    }
}
