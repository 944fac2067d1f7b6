/*
 * Builds the bubble's view tree in code: a vertical LinearLayout holding an up arrow, the text
 * label and a down arrow, with only one arrow visible at a time. The arrows are triangles drawn
 * with PathShape in the same colour as the label's rounded background, so each reads as part of
 * the bubble. A tap on the label reports type 0 to the listener and does not close the popup
 * itself. The window wraps its content, takes focus and accepts outside touches, so it can close
 * on an outside tap or the back key.
 */
package com.fenverex.headline.widget.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small dark "复制" bubble shown over a message, with an arrow pointing at it: below the bubble
 * by default, above it after setViewVisible(true) when the bubble sits under the message.
 */
public class ItemCopyPopupWindow extends PopupWindow {

    public interface OnClickListener {
        void onItemClickListener(int type);
    }

    /**
     * Shared by the label background and both arrows so they look like one shape.
     */
    private static final int BUBBLE_COLOR = Color.parseColor("#CC000000");
    private final View topArrow;
    private final View bottomArrow;

    public ItemCopyPopupWindow(Context context, OnClickListener listener) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        topArrow = arrow(context, true, density);
        // The up arrow starts hidden, matching the default arrow that points down.
        topArrow.setVisibility(View.GONE);
        bottomArrow = arrow(context, false, density);
        TextView copy = new TextView(context);
        copy.setText("复制");
        copy.setTextColor(Color.WHITE);
        copy.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // At density 2, the padding is 32 px on the sides and 16 px top and bottom.
        copy.setPadding((int) (16 * density), (int) (8 * density), (int) (16 * density), (int) (8 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(BUBBLE_COLOR);
        background.setCornerRadius(4 * density);
        copy.setBackground(background);
        // Type 0 is the only value this popup reports; dismissing is left to the listener.
        copy.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClickListener(0);
            }
        });
        root.addView(topArrow);
        root.addView(copy);
        root.addView(bottomArrow);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a touch outside, or the back key, dismiss the
        // popup.
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background drawable is set because some Android versions dismiss on an
        // outside touch only when one is present.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Builds a w by h triangle view. For up, the apex is at the top centre and the base along the
     * bottom; for down, the reverse. At density 2 it is 24 by 12 px with the apex at x 12.
     */
    private static View arrow(Context context, boolean up, float density) {
        int w = (int) (12 * density);
        int h = (int) (6 * density);
        Path path = new Path();
        if (up) {
            path.moveTo(0, h);
            path.lineTo(w / 2f, 0);
            path.lineTo(w, h);
        } else {
            path.moveTo(0, 0);
            path.lineTo(w / 2f, h);
            path.lineTo(w, 0);
        }
        path.close();
        // The PathShape's standard size equals the path's extent, so the triangle fills the view's
        // w by h layout size unscaled.
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, w, h));
        drawable.getPaint().setColor(BUBBLE_COLOR);
        View view = new View(context);
        view.setBackground(drawable);
        view.setLayoutParams(new LinearLayout.LayoutParams(w, h));
        return view;
    }

    /** true: the bubble is placed under the message, so its arrow points up instead of down. */
    public void setViewVisible(boolean below) {
        // Exactly one arrow is visible after each call; where the popup is shown is still up to
        // the caller.
        topArrow.setVisibility(below ? View.VISIBLE : View.GONE);
        bottomArrow.setVisibility(below ? View.GONE : View.VISIBLE);
    }
}
