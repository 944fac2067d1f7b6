package com.fenverex.headline.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Numbers taken out of names, links and citation markers.
 */
public class StringUtil {

    /** The last run of digits in a name, e.g. "民事案件(1024)" gives "1024"; "" when there is none. */
    public static String getStringNumber(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        Matcher matcher = Pattern.compile("\\d+").matcher(text);
        String number = "";
        while (matcher.find()) {
            number = matcher.group();
        }
        return number;
    }

    /**
     * The number a link carries after "id=" or "number=", which may be "-1"; without such a
     * parameter, the digits of the link. "" when there are none.
     */
    public static String getFilterNumber(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Matcher matcher = Pattern.compile("(?:id|number)=(-?\\d+)").matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return url.replaceAll("[^0-9]", "");
    }

    /** The number of a citation marker such as "[2]"; -1 when there is none. */
    public static int getFilterSymbol(String text) {
        if (TextUtils.isEmpty(text)) {
            return -1;
        }
        Matcher matcher = Pattern.compile("\\d+").matcher(text);
        if (matcher.find()) {
            try {
                return Integer.parseInt(matcher.group());
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }
}
