package com.fenverex.headline.widget.span;

import android.text.style.LeadingMarginSpan;

/**
 * The leading-margin spans of the rich-text editor (quotes and list items), so that the editor
 * can find all of them with one getSpans call.
 */
public interface WMLeadingMarginSpan extends LeadingMarginSpan {
}
