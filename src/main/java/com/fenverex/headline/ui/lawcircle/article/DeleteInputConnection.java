package com.fenverex.headline.ui.lawcircle.article;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * Input connection of ArticleEditText that reports the backspace key (as a key event or as the
 * deletion of the character before the cursor) to a listener, which may consume it.
 */
public class DeleteInputConnection extends InputConnectionWrapper {

    public interface BackspaceListener {
        /**
         * @return true when the backspace was handled and must not reach the text
         */
        boolean onBackspace();
    }

    private BackspaceListener backspaceListener;

    public DeleteInputConnection(InputConnection target, boolean mutable) {
        super(target, mutable);
    }

    public void setBackspaceListener(BackspaceListener backspaceListener) {
        this.backspaceListener = backspaceListener;
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        if (backspaceListener != null && beforeLength == 1 && afterLength == 0 && backspaceListener.onBackspace()) {
            return true;
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (backspaceListener != null && event.getKeyCode() == KeyEvent.KEYCODE_DEL
                && event.getAction() == KeyEvent.ACTION_DOWN && backspaceListener.onBackspace()) {
            return true;
        }
        return super.sendKeyEvent(event);
    }
}
