/*
 * Shortens long text in a TextView to a width budget and appends a clickable marker that restores
 * the full text. Both the full and the shortened text pass through
 * SpanStringUtils.getEmotionContent before display. The ClickableSpan and UnderlineSpan apply only
 * to the marker, and LinkMovementMethod lets taps reach it.
 */
package com.fenverex.headline.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

public class TextEndShowArrowUtil {
    public static void toggleEllipsize(final Context context, final TextView textView, int ellipsizedWidth, String
            str, final String arrowStr, final int endColorID, boolean isInit) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // When isInit is true or the text has fewer than 30 characters, the full text is set with
        // no truncation and no marker.
        if (isInit || str.length() < 30) {
            textView.setText(SpanStringUtils.getEmotionContent(1, context, textView, str));
            return;
        }
        final SpannableString originTextSpan = SpanStringUtils.getEmotionContent(1, context, textView, str);
        int paddingLeft = textView.getPaddingLeft();
        int paddingRight = textView.getPaddingRight();

        // The budget is ellipsizedWidth times the view's inner width, minus one text size per
        // marker character plus one. Example: ellipsizedWidth 2, a 500 px view with 20 px padding
        // per side, 14 px text and a 1-character marker gives 2*460 - 14*2 = 892 px.
        CharSequence text = TextUtils.ellipsize(originTextSpan, textView.getPaint(),
                (float) (ellipsizedWidth * (textView.getWidth() - paddingLeft - paddingRight)) - textView.getTextSize() * (arrowStr.length() + 1), TextUtils.TruncateAt.END);
        // A shorter result means ellipsize cut the text; otherwise it fits and the original is
        // shown unchanged.
        if (text.length() < originTextSpan.length()) {
            // Concatenating with a String produces a plain String, so spans from the first pass
            // are lost; that is why the combined text is run through getEmotionContent again.
            text += arrowStr;
            SpannableStringBuilder endTextBuilder = new SpannableStringBuilder(SpanStringUtils.getEmotionContent(1,
                    context, textView, text.toString()));
            ClickableSpan bulletSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    textView.setText(originTextSpan);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            };
            // The marker is taken as the last arrowStr.length() characters; a tap swaps in the
            // full spanned original and keeps links clickable.
            endTextBuilder.setSpan(bulletSpan, text.length() - arrowStr.length(),
                    text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Colors the marker with endColorID and turns off the underline that an UnderlineSpan
            // would otherwise draw.
            UnderlineSpan us = new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(context.getResources().getColor(endColorID));
                    ds.setUnderlineText(false);
                }
            };
            endTextBuilder.setSpan(us, text.length() - arrowStr.length(),
                    text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(endTextBuilder);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setText(originTextSpan);
        }
    }
}
