package com.fenverex.headline.util;

import android.view.KeyEvent;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * Routes taps in the emoji grids to the comment input it is attached to: an emoji is inserted at
 * the cursor, and the grid's last cell (an item of null) deletes one character, like the keyboard's
 * delete key.
 */
public class GlobalOnItemClickManagerUtils {
    private static GlobalOnItemClickManagerUtils instance;
    private EditText editText;

    public static synchronized GlobalOnItemClickManagerUtils getInstance() {
        if (instance == null) {
            instance = new GlobalOnItemClickManagerUtils();
        }
        return instance;
    }

    public void attachToEditText(EditText editText) {
        this.editText = editText;
    }

    public void cancelEditText() {
        this.editText = null;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener(final int emotionMapType) {
        return (parent, view, position, id) -> {
            if (editText == null) {
                return;
            }
            Object item = parent.getAdapter().getItem(position);
            if (item == null) {
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                return;
            }
            String emoji = EmotionUtils.getEmojiMap(emotionMapType).get(item);
            if (emoji == null) {
                return;
            }
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            editText.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
        };
    }
}
