/*
 * Provides three font-size constants and a set of public style flags. The size constants are
 * static and fixed, and the flags belong to each instance. toString prints the three flags and
 * currentParagh but no size.
 */
package com.fenverex.headline.vo;

public class FontStyle {
    public static final int SMALL = 14;//小号字体
    public static final int NORMAL = 16;//中号字体
    public static final int BIG = 18;//大号字体
    /**
     * The fields are public with no accessors, so any caller can change them directly; they start
     * as false and 0.
     */
    public boolean isBold;//是否为粗体
    public boolean isItalic;//是否为斜体
    public boolean isQuote;//是否为引用
    public int currentParagh;//当前段落

    @Override
    public String toString() {
        return "FontStyle{" +
                "isBold=" + isBold +
                ", isItalic=" + isItalic +
                ", isQuote=" + isQuote +
                ", currentParagh=" + currentParagh +
                '}';
    }
}
