/*
 * Dialog pinned to the bottom edge, full width and as tall as its content, with optional equal
 * padding on all sides. Every constructor calls init after the superclass has created the window,
 * so the placement is fixed before any content is set or shown.
 */
package com.fenverex.headline.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BottomDialog extends Dialog {
    public BottomDialog(Context context) {
        super(context);
        init(0, 0, 0, 0);
    }

    public BottomDialog(Context context, int themeResId, int paddingDp) {
        super(context, themeResId);
        // Converts dp to px and rounds to the nearest pixel. For example, 16 dp at density 2.75
        // gives 44 + 0.5 = 44.5, which truncates to 44. 15 dp at density 1.5 gives 22.5 + 0.5 =
        // 23.
        int paddingPx = (int) (paddingDp * context.getResources().getDisplayMetrics().density + 0.5f);
        init(paddingPx, paddingPx, paddingPx, paddingPx);
    }

    protected BottomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(0, 0, 0, 0);
    }

    public BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(0, 0, 0, 0);
    }

    private void init(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // setPadding replaces any padding the decor view already had, so the zero-argument cases
        // remove it.
        window.getDecorView().setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // With BOTTOM gravity, y is an offset from the bottom edge, so 0 keeps the dialog flush
        // against it.
        layoutParams.y = 0;
        window.setAttributes(layoutParams);
    }

    @Override
    public void show() {
        super.show();
    }
}
