/*
 * A WebView that snaps back to the top-left corner whenever its content scrolls, so the page never
 * shows a scrolled position.
 */
package com.fenverex.headline.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoScrollWebView extends WebView {

    public NoScrollWebView(@NonNull Context context) {
        super(context);
    }

    public NoScrollWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The nested scrollTo fires onScrollChanged once more, but a second call at 0,0 changes
        // nothing, so the recursion stops.
        scrollTo(0, 0);
    }

}
