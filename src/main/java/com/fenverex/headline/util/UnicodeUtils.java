package com.fenverex.headline.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the numeric character references of HTML text (&#20320; or &#x4F60;) back into the
 * characters they stand for, so that saved HTML keeps Chinese text readable.
 */
public class UnicodeUtils {
    private static final Pattern REFERENCE = Pattern.compile("&#([xX]?)([0-9a-fA-F]+);");

    public static String decode(String text) {
        if (text == null) return null;
        Matcher matcher = REFERENCE.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            int codePoint = Integer.parseInt(matcher.group(2), matcher.group(1).isEmpty() ? 10 : 16);
            matcher.appendReplacement(out, Matcher.quoteReplacement(new String(Character.toChars(codePoint))));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
