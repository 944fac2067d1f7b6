/*
 * Keyboard and current-activity helpers. enter stores the activity in MyApplication, and
 * hideKeyboard reads it back from there. enter must therefore run for the activity on screen
 * before hideKeyboard is called. showKeyboard uses only the given field's own context.
 */
package com.fenverex.headline.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.fenverex.headline.MyApplication;

public final class UI {

    public static void enter(Activity activity) {
        MyApplication.getInstance().setCurrentActivity(activity);
    }

    public static void hideKeyboard() {
        InputMethodManager manager = ((InputMethodManager) MyApplication.getInstance().getCurrentActivity().getSystemService
                (Activity.INPUT_METHOD_SERVICE));
        // Hiding needs a window token from the focused view; when nothing has focus, the method
        // does nothing.
        View localView = MyApplication.getInstance().getCurrentActivity().getCurrentFocus();
        if (localView != null) {
            manager.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void showKeyboard(EditText editText) {
        // The field is made focusable and focused first, because showSoftInput acts on the view
        // that holds input focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput only shows the keyboard, so a keyboard that is already shown stays
        // shown.
        imm.showSoftInput(editText,
                0);
    }


}
