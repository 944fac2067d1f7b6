package com.fenverex.headline.util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The emoji sets of the comment input. Each set maps an emoji's name to the emoji itself, which
 * is what goes into the text, so comments show it wherever they are displayed.
 */
public class EmotionUtils {
    /** The classic set, the one the comment sheet shows. */
    public static final int EMOTION_CLASSIC_TYPE = 1;

    private static final Map<String, String> EMOTION_CLASSIC_MAP = new LinkedHashMap<>();

    static {
        String[][] emoji = {
                {"[微笑]", "\uD83D\uDE42"}, {"[大笑]", "\uD83D\uDE04"}, {"[偷笑]", "\uD83E\uDD2D"},
                {"[眨眼]", "\uD83D\uDE09"}, {"[喜欢]", "\uD83D\uDE0D"}, {"[酷]", "\uD83D\uDE0E"},
                {"[思考]", "\uD83E\uDD14"}, {"[疑问]", "\uD83D\uDE15"}, {"[惊讶]", "\uD83D\uDE2E"},
                {"[无语]", "\uD83D\uDE11"}, {"[难过]", "\uD83D\uDE1E"}, {"[哭]", "\uD83D\uDE2D"},
                {"[生气]", "\uD83D\uDE20"}, {"[汗]", "\uD83D\uDE05"}, {"[困]", "\uD83D\uDE34"},
                {"[捂脸]", "\uD83E\uDD26"}, {"[赞]", "\uD83D\uDC4D"}, {"[鼓掌]", "\uD83D\uDC4F"},
                {"[握手]", "\uD83E\uDD1D"}, {"[抱拳]", "\uD83D\uDE4F"}, {"[强]", "\uD83D\uDCAA"},
                {"[OK]", "\uD83D\uDC4C"}, {"[爱心]", "\u2764\uFE0F"}, {"[玫瑰]", "\uD83C\uDF39"},
        };
        for (String[] e : emoji) {
            EMOTION_CLASSIC_MAP.put(e[0], e[1]);
        }
    }

    /** Name to emoji of the given set, in display order; an unknown type gives an empty map. */
    public static Map<String, String> getEmojiMap(int emotionMapType) {
        if (emotionMapType == EMOTION_CLASSIC_TYPE) {
            return EMOTION_CLASSIC_MAP;
        }
        return Collections.emptyMap();
    }
}
