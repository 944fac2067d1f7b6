/*
 * Builds a dialog with no title and a transparent, full-screen window in the caller's theme, and
 * sets no content of its own.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Describe:无背景透明的dialog
 */
public class CommonShareDialog extends Dialog {

    /**
     * Neither the back key nor an outside tap cancels it.
     */
    public CommonShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        View decorView = window.getDecorView();
        window.setBackgroundDrawable(new ColorDrawable(0));
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        //调整dialog背景大小
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Clearing the decor padding and sizing both dimensions to MATCH_PARENT lets the window
        // cover the whole screen; setAttributes applies the changed parameters.
        decorView.setPadding(0, 0, 0, 0);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Adds nothing to the base show.
     */
    @Override
    public void show() {
        super.show();
    }
}
