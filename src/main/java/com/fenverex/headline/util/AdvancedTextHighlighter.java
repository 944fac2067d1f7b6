/*
 * Builds a styled copy of a string, applies each config's text color, background color and
 * relative size over its range, and sets the result as the EditText's whole content.
 */
package com.fenverex.headline.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.EditText;

public class AdvancedTextHighlighter {
    public static void applyMultipleHighlights(EditText editText, String text,
                                               HighlightConfig... configs) {
        // Spans apply in config order, so a later config's colors are drawn over an earlier one's
        // where ranges overlap.
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        for (HighlightConfig config : configs) {
            // -1 means "leave unchanged"; since -1 is also the ARGB value of opaque white, white
            // can't be applied through these fields.
            if (config.textColor != -1) {
                // start and end must satisfy 0 <= start <= end <= text length, or setSpan throws;
                // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge unstyled.
                builder.setSpan(new ForegroundColorSpan(config.textColor),
                        config.start, config.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (config.backgroundColor != -1) {
                builder.setSpan(new BackgroundColorSpan(config.backgroundColor),
                        config.start, config.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // textSize is a factor, e.g. 1.5f draws 150%; the constructor sets it to 0, so size
            // applies only when the field is set afterward.
            if (config.textSize > 0) {
                builder.setSpan(new RelativeSizeSpan(config.textSize),
                        config.start, config.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        editText.setText(builder);
    }

    public static class HighlightConfig {
        public int start;
        public int end;
        public int textColor;
        public int backgroundColor;
        public float textSize;

        public HighlightConfig(int start, int end, int textColor, int backgroundColor) {
            this.start = start;
            this.end = end;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.textSize = 0;
        }
    }
}
