package keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Tells a screen when the soft keyboard opens or closes, from the changes of its window's visible
 * height.
 */
public class KeyBoardHelper {

    public interface KeyBoardListener {
        /** height: how much the visible area shrank, in pixels. */
        void keyBoardShow(int height);

        /** height: how much the visible area grew back, in pixels. */
        void keyBoardHide(int height);
    }

    /** Changes smaller than this are taken as the window resizing, not the keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT = 200;

    public static void setListener(Activity activity, KeyBoardListener listener) {
        View rootView = activity.getWindow().getDecorView();
        final int[] visibleHeight = {0};
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            int height = rect.height();
            if (visibleHeight[0] == 0) {
                visibleHeight[0] = height;
                return;
            }
            int change = visibleHeight[0] - height;
            if (change > MIN_KEYBOARD_HEIGHT) {
                visibleHeight[0] = height;
                if (listener != null) {
                    listener.keyBoardShow(change);
                }
            } else if (-change > MIN_KEYBOARD_HEIGHT) {
                visibleHeight[0] = height;
                if (listener != null) {
                    listener.keyBoardHide(-change);
                }
            }
        });
    }
}
