package com.fenverex.headline.widget.emotionkeyboardview;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Switches the comment input between the soft keyboard and the emotion panel: the emotion button
 * shows the panel in place of the keyboard (or the keyboard again), and touching the input brings
 * the keyboard back. While switching, the content view keeps its height so the sheet does not jump.
 */
public class EmotionKeyboard {
    private Activity activity;
    private InputMethodManager inputManager;
    private View emotionLayout;
    private View contentView;
    private EditText editText;

    private EmotionKeyboard() {
    }

    public static EmotionKeyboard with(Activity activity) {
        EmotionKeyboard keyboard = new EmotionKeyboard();
        keyboard.activity = activity;
        keyboard.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return keyboard;
    }

    /** The emotion panel shown instead of the keyboard. */
    public EmotionKeyboard setEmotionView(View emotionView) {
        this.emotionLayout = emotionView;
        return this;
    }

    /** The view whose height is held while the keyboard and the panel swap. */
    public EmotionKeyboard bindToContent(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public EmotionKeyboard bindToEditText(EditText editText) {
        this.editText = editText;
        editText.requestFocus();
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && emotionLayout.isShown()) {
                lockContentHeight();
                hideEmotionLayout(true);
                unlockContentHeightDelayed();
            }
            return false;
        });
        return this;
    }

    public EmotionKeyboard bindToEmotionButton(View emotionButton) {
        emotionButton.setOnClickListener(v -> {
            lockContentHeight();
            if (emotionLayout.isShown()) {
                hideEmotionLayout(true);
            } else {
                showEmotionLayout();
            }
            unlockContentHeightDelayed();
        });
        return this;
    }

    public EmotionKeyboard build() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        emotionLayout.setVisibility(View.GONE);
        return this;
    }

    private void showEmotionLayout() {
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        emotionLayout.setVisibility(View.VISIBLE);
    }

    private void hideEmotionLayout(boolean showSoftInput) {
        emotionLayout.setVisibility(View.GONE);
        if (showSoftInput) {
            editText.requestFocus();
            editText.post(() -> inputManager.showSoftInput(editText, 0));
        }
    }

    private void lockContentHeight() {
        if (contentView == null) {
            return;
        }
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        params.height = contentView.getHeight();
        contentView.setLayoutParams(params);
    }

    private void unlockContentHeightDelayed() {
        if (contentView == null) {
            return;
        }
        contentView.postDelayed(() -> {
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            contentView.setLayoutParams(params);
        }, 200);
    }
}
