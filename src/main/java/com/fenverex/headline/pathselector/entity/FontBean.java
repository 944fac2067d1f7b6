package com.fenverex.headline.pathselector.entity;

/**
 * A text shown by the file selector's dialogs.
 */
public class FontBean {
    private final CharSequence text;

    public FontBean(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
