package com.fenverex.headline.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Plain text out of HTML: titles and summaries from the server, and citation markers.
 */
public class HtmllabelFilterUtil {
    private static final Pattern SCRIPT = Pattern.compile("<script[^>]*?>[\\s\\S]*?</script>", Pattern.CASE_INSENSITIVE);
    private static final Pattern STYLE = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE);
    private static final Pattern TAG = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);

    /** The text without its tags and "&nbsp;"; null as "". */
    public static String getFilterContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        return TAG.matcher(content.replaceAll("&nbsp;", "")).replaceAll("");
    }

    /** The text without scripts, styles and tags, trimmed; null as "". */
    public static String delHtmlTags(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        String text = SCRIPT.matcher(html).replaceAll("");
        text = STYLE.matcher(text).replaceAll("");
        text = TAG.matcher(text).replaceAll("");
        return text.trim();
    }

    /** The number of a citation marker such as "[3]"; -1 when there is none. */
    public static int getFilterSymbol(String text) {
        return StringUtil.getFilterSymbol(getFilterContent(text));
    }
}
