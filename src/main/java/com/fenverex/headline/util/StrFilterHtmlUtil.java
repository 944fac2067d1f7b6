package com.fenverex.headline.util;

import android.text.TextUtils;

/**
 * Strips the search highlight markup from result texts.
 */
public class StrFilterHtmlUtil {

    /**
     * Removes every &lt;font ...&gt; and &lt;/font&gt; tag and keeps the text between them. Null gives "".
     */
    public static String filterFontStr(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str.replaceAll("<font[^>]*>", "").replaceAll("</font>", "");
    }
}
