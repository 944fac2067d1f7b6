package com.fenverex.headline.util;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.XMLReader;

/**
 * Colours the text inside a custom tag (the law texts mark cited passages with
 * &lt;myfont color='#4876FE'&gt;), which Html.fromHtml otherwise drops silently.
 */
public class HtmlTagHandler implements Html.TagHandler {
    private static final int TAG_COLOR = Color.parseColor("#4876FE");
    private final String tagName;
    private int start = -1;

    public HtmlTagHandler(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!tag.equalsIgnoreCase(tagName)) {
            return;
        }
        if (opening) {
            start = output.length();
        } else if (start >= 0 && start < output.length()) {
            output.setSpan(new ForegroundColorSpan(TAG_COLOR), start, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = -1;
        }
    }
}
