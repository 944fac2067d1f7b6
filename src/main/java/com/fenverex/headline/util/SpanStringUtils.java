/*
 * Both entry points run the source through replaceEmotions, which swaps each bracketed code found
 * by the pattern for its emoji from the chosen map. The reply form builds its prefix first and
 * colours only the name.
 */
package com.fenverex.headline.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenverex.headline.R;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Comment text with its emotion codes such as "[微笑]" shown as the emoji of the set
 * emotionMapType (EmotionUtils); unknown codes stay as they are.
 */
public class SpanStringUtils {
    /**
     * Matches brackets around one or more CJK ideographs or word characters, such as "[微笑]" or
     * "[ok]"; empty brackets and codes containing spaces don't match.
     */
    private static final Pattern EMOTION = Pattern.compile("\\[([\u4e00-\u9fa5\\w])+\\]");

    public static SpannableString getEmotionContent(int emotionMapType, Context context, TextView textView, String source) {
        return new SpannableString(replaceEmotions(emotionMapType, source == null ? "" : source));
    }

    /**
     * As above, for a reply: "回复 name：" in front, the name coloured, when coverUserName is not
     * empty.
     */
    public static SpannableString getEmotionContent(int emotionMapType, Context context, TextView textView, String source,
                                                    String coverUserName) {
        if (TextUtils.isEmpty(coverUserName)) {
            return getEmotionContent(emotionMapType, context, textView, source);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder("回复 " + coverUserName + "：");
        // "回复 " is three characters (two ideographs and a space), so for the name "Li" the span
        // covers indices 3 to 5, leaving the prefix and the full-width colon uncoloured.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_4285f4)),
                3, 3 + coverUserName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(replaceEmotions(emotionMapType, source == null ? "" : source));
        return new SpannableString(builder);
    }

    private static String replaceEmotions(int emotionMapType, String source) {
        Map<String, String> emojis = EmotionUtils.getEmojiMap(emotionMapType);
        Matcher matcher = EMOTION.matcher(source);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String emoji = emojis.get(matcher.group());
            // quoteReplacement keeps a "$" or "\" in an emoji or an unknown code from being read
            // as a group reference.
            matcher.appendReplacement(out, Matcher.quoteReplacement(emoji != null ? emoji : matcher.group()));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
