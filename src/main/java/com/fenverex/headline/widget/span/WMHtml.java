/*
 * Converts between the editor's Spanned text and HTML. toHtml walks the text one newline-delimited
 * paragraph at a time, picks the wrapping tags from the paragraph spans that begin there, then
 * writes style runs through withinParagraph and characters through escape. fromHtml parses with
 * android.text.Html, with EditTagHandler recording where ordered lists lie, then replaces the
 * platform quote and bullet spans with the editor's own.
 */
package com.fenverex.headline.widget.span;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ParagraphStyle;
import android.text.style.QuoteSpan;
import android.text.style.StyleSpan;

/**
 * HTML for the article editor. Bold and italic become &lt;b&gt; and &lt;i&gt;; each paragraph is
 * written on its own: a quote (CustomQuoteSpan) as &lt;blockquote&gt;, a bullet item
 * (ListBulletSpan) as &lt;ul&gt;&lt;li&gt;, a numbered item (ListItemSpan) as &lt;ol&gt;&lt;li&gt;,
 * anything else as &lt;p&gt;. fromHtml reads it back with android.text.Html and swaps Html's quote
 * and bullet spans for the editor's own.
 */
public class WMHtml {

    public interface ImageGetter {
        Drawable getDrawable(String source);
    }

    /**
     * option is kept for the callers; paragraphs are always written one by one. Characters
     * outside ASCII are written as numeric references (&amp;#NNNN;), as android.text.Html does.
     */
    public static String toHtml(Spanned text, int option) {
        StringBuilder out = new StringBuilder();
        int len = text.length();
        int start = 0;
        while (start < len) {
            // With no further newline indexOf returns the text's length, so the last paragraph
            // runs to the end and a trailing newline adds no empty paragraph.
            int next = indexOf(text, '\n', start);
            ParagraphStyle[] styles = text.getSpans(start, next, ParagraphStyle.class);
            String open = "<p>", close = "</p>";
            for (ParagraphStyle style : styles) {
                // Only spans starting at or before the paragraph's first character count, and one
                // that began earlier but ended at or before it belongs to an earlier paragraph: in
                // "a\nb" with a bullet span over 0..2, paragraph "b" at 2 skips it and gets <p>.
                // When several match, the last recognised one wins.
                if (text.getSpanStart(style) > start) continue;
                if (text.getSpanEnd(style) <= start && text.getSpanStart(style) < start) continue;
                if (style instanceof CustomQuoteSpan) {
                    open = "<blockquote>";
                    close = "</blockquote>";
                } else if (style instanceof ListBulletSpan) {
                    open = "<ul><li>";
                    close = "</li></ul>";
                } else if (style instanceof ListItemSpan) {
                    open = "<ol><li>";
                    close = "</li></ol>";
                }
            }
            out.append(open);
            withinParagraph(out, text, start, next);
            out.append(close).append('\n');
            // next + 1 steps over the newline itself.
            start = next + 1;
        }
        return out.toString();
    }

    private static int indexOf(Spanned text, char c, int from) {
        for (int i = from; i < text.length(); i++) {
            if (text.charAt(i) == c) return i;
        }
        return text.length();
    }

    private static void withinParagraph(StringBuilder out, Spanned text, int start, int end) {
        int next;
        for (int i = start; i < end; i = next) {
            // Each run from i to next has one fixed set of StyleSpans, so tags open before the
            // run's text and close right after it.
            next = text.nextSpanTransition(i, end, StyleSpan.class);
            StyleSpan[] spans = text.getSpans(i, next, StyleSpan.class);
            for (StyleSpan span : spans) {
                // A span with both bold and italic bits opens <b><i>; the closing loop walks the
                // spans backwards and writes </i></b>, keeping the tags nested.
                if ((span.getStyle() & Typeface.BOLD) != 0) out.append("<b>");
                if ((span.getStyle() & Typeface.ITALIC) != 0) out.append("<i>");
            }
            escape(out, text, i, next);
            for (int j = spans.length - 1; j >= 0; j--) {
                if ((spans[j].getStyle() & Typeface.ITALIC) != 0) out.append("</i>");
                if ((spans[j].getStyle() & Typeface.BOLD) != 0) out.append("</b>");
            }
        }
    }

    private static void escape(StringBuilder out, CharSequence text, int start, int end) {
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);
            if (c == '<') {
                out.append("&lt;");
            } else if (c == '>') {
                out.append("&gt;");
            } else if (c == '&') {
                out.append("&amp;");
            } else if (Character.isHighSurrogate(c) && i + 1 < end && Character.isLowSurrogate(text.charAt(i + 1))) {
                out.append("&#").append(Character.toCodePoint(c, text.charAt(i + 1))).append(';');
                i++;
            } else if (c == ' ' && (i == 0 || text.charAt(i - 1) == ' ' || text.charAt(i - 1) == '\n')) {
                out.append("&nbsp;");
            } else if (c > 0x7E || c < ' ') {
                out.append("&#").append((int) c).append(';');
            } else {
                out.append(c);
            }
        }
    }

    /**
     * flags are android.text.Html's FROM_HTML_* flags (read from Android 7 on); flag is kept for the callers. The result is
     * a SpannableStringBuilder.
     */
    public static CharSequence fromHtml(String source, int flags, ImageGetter imageGetter, EditTagHandler tagHandler, int flag) {
        Html.ImageGetter getter = imageGetter == null ? null : imageGetter::getDrawable;
        // The overload with flags exists from Android 7 (API 24); a null source is parsed as an
        // empty string.
        Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(source == null ? "" : source, flags, getter, tagHandler)
                : Html.fromHtml(source == null ? "" : source, getter, tagHandler);
        SpannableStringBuilder builder = spanned instanceof SpannableStringBuilder
                ? (SpannableStringBuilder) spanned : new SpannableStringBuilder(spanned);
        for (QuoteSpan span : builder.getSpans(0, builder.length(), QuoteSpan.class)) {
            replace(builder, span, new CustomQuoteSpan());
        }
        for (BulletSpan span : builder.getSpans(0, builder.length(), BulletSpan.class)) {
            // The tag handler recorded the <ol> offsets during the Html.fromHtml call above;
            // without one every bullet becomes a ListBulletSpan.
            boolean ordered = tagHandler != null && tagHandler.isOrdered(builder.getSpanStart(span));
            replace(builder, span, ordered ? new ListItemSpan() : new ListBulletSpan());
        }
        return builder;
    }

    private static void replace(SpannableStringBuilder builder, Object old, Object span) {
        int start = builder.getSpanStart(old);
        int end = builder.getSpanEnd(old);
        builder.removeSpan(old);
        // The replacement gets SPAN_EXCLUSIVE_EXCLUSIVE whatever flags the old span had.
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
