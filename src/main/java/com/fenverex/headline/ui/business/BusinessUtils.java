package com.fenverex.headline.ui.business;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.fenverex.headline.MyApplication;

/**
 * Small helpers shared by the dialogs and screens: full-screen dialog windows, reading the text of
 * an input, and building a start intent with one extra.
 */
public class BusinessUtils {

    /**
     * Lays the window out behind the system bars: the decor view gets the system UI flags, the
     * window the given flags (e.g. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS), and the status bar the colour.
     */
    public static void applyWindowStyle(int statusBarColor, Window window, View decorView, int systemUiVisibility, int windowFlags) {
        decorView.setSystemUiVisibility(systemUiVisibility);
        window.addFlags(windowFlags);
        window.setStatusBarColor(statusBarColor);
    }

    public static void setSystemUi(int statusBarColor, Window window, View decorView, int systemUiVisibility, int windowFlags) {
        applyWindowStyle(statusBarColor, window, decorView, systemUiVisibility, windowFlags);
    }

    public static void setupStatusBar(int statusBarColor, Window window, View decorView, int systemUiVisibility, int windowFlags) {
        applyWindowStyle(statusBarColor, window, decorView, systemUiVisibility, windowFlags);
    }

    public static void setWindowFlags(int statusBarColor, Window window, View decorView, int systemUiVisibility, int windowFlags) {
        applyWindowStyle(statusBarColor, window, decorView, systemUiVisibility, windowFlags);
    }

    /**
     * Window background and navigation bar colours, and the window type (1000 is the application
     * panel type), as the dialogs set them after applyWindowStyle.
     */
    public static void setWindowLayout(Window window, int backgroundColor, int navigationBarColor, int windowType) {
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        window.setNavigationBarColor(navigationBarColor);
        window.setType(windowType);
    }

    public static void applyWindowAnimation(Window window, int backgroundColor, int navigationBarColor, int windowType) {
        setWindowLayout(window, backgroundColor, navigationBarColor, windowType);
    }

    public static void setupWindowAttributes(Window window, int backgroundColor, int navigationBarColor, int windowType) {
        setWindowLayout(window, backgroundColor, navigationBarColor, windowType);
    }

    public static void setWindowFullScreen(Window window, int backgroundColor, int navigationBarColor, int windowType) {
        setWindowLayout(window, backgroundColor, navigationBarColor, windowType);
    }

    /** The text of an input or label, without surrounding blanks. */
    public static String getTextValue(TextView view) {
        return view.getText().toString().trim();
    }

    public static String getText(TextView view) {
        return getTextValue(view);
    }

    public static String getPeopleNumberText(TextView view) {
        return getTextValue(view);
    }

    /** The logged-in user's phone number, or "" when none is known. */
    public static String getUserIdentity() {
        return MyApplication.userPhone == null ? "" : MyApplication.userPhone;
    }

    public static void setFileTitle(TextView view, String title, String suffix) {
        view.setText(title + suffix);
    }

    public static Intent createIntent(Activity activity, Class<?> cls, String key, String value) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, value);
        return intent;
    }

    public static Intent newIntent(Activity activity, Class<?> cls, String key, String value) {
        return createIntent(activity, cls, key, value);
    }
}
