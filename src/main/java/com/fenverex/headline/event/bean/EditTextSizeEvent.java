package com.fenverex.headline.event.bean;

/**
 * The reading font size was changed.
 */
public class EditTextSizeEvent {
    public int fontSize;

    public EditTextSizeEvent(int fontSize) {
        this.fontSize = fontSize;
    }
}
