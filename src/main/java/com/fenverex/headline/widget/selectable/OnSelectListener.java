package com.fenverex.headline.widget.selectable;

/**
 * Told when the user selects text in a view driven by SelectableTextHelper. selectFlag says what
 * the selection is for; the detail adapters act only on "1".
 */
public interface OnSelectListener {
    void onTextSelected(CharSequence content, String selectFlag);
}
