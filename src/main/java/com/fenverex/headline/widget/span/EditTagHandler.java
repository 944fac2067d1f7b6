package com.fenverex.headline.widget.span;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag handler for WMHtml.fromHtml: android.text.Html turns each &lt;li&gt; into a bullet but passes
 * &lt;ol&gt; on to this handler, which remembers where the numbered lists lie so that WMHtml can
 * give their items the numbered-list span.
 */
public class EditTagHandler implements Html.TagHandler {
    private final List<int[]> orderedRanges = new ArrayList<>();
    private int orderedStart = -1;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!"ol".equalsIgnoreCase(tag)) return;
        if (opening) {
            orderedStart = output.length();
        } else if (orderedStart >= 0) {
            orderedRanges.add(new int[]{orderedStart, output.length()});
            orderedStart = -1;
        }
    }

    /**
     * Whether the text at offset lies inside a numbered list.
     */
    public boolean isOrdered(int offset) {
        for (int[] range : orderedRanges) {
            if (offset >= range[0] && offset < range[1]) return true;
        }
        return false;
    }
}
