/*
 * Keeps one selection range on the TextView's Spannable text, marked by a single reused
 * BackgroundColorSpan. It shows the selection through three PopupWindows: two CursorHandle views
 * at its ends and a copy menu. A touch listener records the last finger position because the
 * long-click callback gets no coordinates, and the long press starts the selection there. Dragging
 * a handle calls select again, and every select passes the selected text to the OnSelectListener
 * with flag "1". Any scroll in the view tree hides the windows.
 */
package com.fenverex.headline.widget.selectable;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Lets the user select part of a TextView's text: a long press selects the character under the
 * finger, two handles drag the ends of the selection, and a small menu above it copies the
 * selection or selects all. A tap on the text clears the selection.
 */
public class SelectableTextHelper {
    /**
     * Number of characters the long press selects at first.
     */
    private static final int DEFAULT_SELECTION_LENGTH = 1;
    private static final String SELECT_FLAG = "1";

    private final TextView textView;
    private final Context context;
    private final int selectedColor;
    private final int handleColor;
    private final int handleSize;
    /**
     * Window Y below which the menu may not start; the default 0 moves the menu under the text
     * only when above would be off the window's top.
     */
    private final int locationY;
    private final boolean showOnlyCopy;
    private final boolean canLongClick;

    private Spannable spannable;
    /**
     * One span object is reused, so setting it again moves the highlight instead of adding a
     * second one.
     */
    private BackgroundColorSpan selectionSpan;
    private int selectionStart;
    private int selectionEnd;
    private int touchX;
    private int touchY;
    private OnSelectListener selectListener;
    private PopupWindow menuWindow;
    private CursorHandle startHandle;
    private CursorHandle endHandle;
    /**
     * Kept in a field so destroy removes the same listener instance it added.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::hideSelectView;

    private SelectableTextHelper(Builder builder) {
        textView = builder.textView;
        context = textView.getContext();
        selectedColor = builder.selectedColor;
        handleColor = builder.cursorHandleColor;
        handleSize = dp(builder.cursorHandleSizeInDp);
        locationY = builder.locationY;
        showOnlyCopy = builder.showOnlyCopy;
        canLongClick = builder.canLongClick;
        init();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private void init() {
        // Setting the text again as SPANNABLE makes getText return a Spannable that the selection
        // span can be attached to.
        textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
        textView.setOnTouchListener((v, event) -> {
            touchX = (int) event.getX();
            touchY = (int) event.getY();
            // Returns false so normal touch handling, including long-press detection, still runs.
            return false;
        });
        if (canLongClick) {
            textView.setOnLongClickListener(v -> {
                showSelectView(touchX, touchY);
                // True consumes the long press so the text view does no other long-click handling.
                return true;
            });
        }
        // Scrolling moves the text but not the popups, so they are hidden instead of left at stale
        // places.
        textView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    public void setSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    /** Clears the selection and its windows and stops following the text view. */
    public void destroy() {
        textView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        hideSelectView();
        resetSelection();
    }

    private void showSelectView(int x, int y) {
        hideSelectView();
        resetSelection();
        Layout layout = textView.getLayout();
        // The layout is null before the first layout pass, and empty text has no character to
        // select.
        if (layout == null || textView.getText().length() == 0) {
            return;
        }
        int start = offsetAt(x, y);
        // A press at offset 5 of 20 characters selects 5 to 6; a press past the last character
        // gives offset 20 and an empty range of 20 to 20.
        select(start, Math.min(start + DEFAULT_SELECTION_LENGTH, textView.getText().length()));
        showHandles();
        showMenu();
    }

    private int offsetAt(int x, int y) {
        Layout layout = textView.getLayout();
        // Moves the point from view to layout coordinates: top padding is subtracted and the
        // view's own scroll is added before the line lookup.
        int line = layout.getLineForVertical(y - textView.getTotalPaddingTop() + textView.getScrollY());
        return layout.getOffsetForHorizontal(line, x - textView.getTotalPaddingLeft());
    }

    private void select(int start, int end) {
        // Callers may pass the ends in either order; the swap keeps start less than or equal to
        // end.
        if (start > end) {
            int swap = start;
            start = end;
            end = swap;
        }
        selectionStart = start;
        selectionEnd = end;
        if (textView.getText() instanceof Spannable) {
            spannable = (Spannable) textView.getText();
            if (selectionSpan == null) {
                selectionSpan = new BackgroundColorSpan(selectedColor);
            }
            // With an inclusive start and an exclusive end, text inserted at the start takes the
            // highlight and text inserted at the end does not.
            spannable.setSpan(selectionSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (selectListener != null) {
            // The listener fires on every change, including each drag step of a handle.
            selectListener.onTextSelected(selectedText(), SELECT_FLAG);
        }
    }

    private CharSequence selectedText() {
        return textView.getText().subSequence(selectionStart, selectionEnd);
    }

    private void resetSelection() {
        // spannable stays null until the first select on Spannable text.
        if (spannable != null && selectionSpan != null) {
            spannable.removeSpan(selectionSpan);
        }
        // Zeroed ends make selectedText return an empty sequence.
        selectionStart = 0;
        selectionEnd = 0;
    }

    private void hideSelectView() {
        if (menuWindow != null) {
            menuWindow.dismiss();
        }
        if (startHandle != null) {
            startHandle.dismiss();
        }
        if (endHandle != null) {
            endHandle.dismiss();
        }
    }

    private void showHandles() {
        // Both handles are created together on first use and reused afterwards.
        if (startHandle == null) {
            startHandle = new CursorHandle(true);
            endHandle = new CursorHandle(false);
        }
        startHandle.show(selectionStart);
        endHandle.show(selectionEnd);
    }

    private void showMenu() {
        // The menu view is built once; later calls only move and show it.
        if (menuWindow == null) {
            LinearLayout menu = new LinearLayout(context);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#CC000000"));
            background.setCornerRadius(dp(4));
            menu.setBackground(background);
            menu.addView(menuItem("复制", v -> {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip's label and text are both the selected text.
                clipboard.setPrimaryClip(ClipData.newPlainText(selectedText(), selectedText()));
                hideSelectView();
                resetSelection();
            }));
            if (!showOnlyCopy) {
                menu.addView(menuItem("全选", v -> {
                    // Select all hides the windows, selects the whole text, then shows the handles
                    // and menu again for the new range.
                    hideSelectView();
                    select(0, textView.getText().length());
                    showHandles();
                    showMenu();
                }));
            }
            menuWindow = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            // With clipping off, the popup may extend past the screen edges instead of being
            // pushed inside them.
            menuWindow.setClippingEnabled(false);
        }
        Layout layout = textView.getLayout();
        int[] location = new int[2];
        textView.getLocationInWindow(location);
        int line = layout.getLineForOffset(selectionStart);
        int x = (int) layout.getPrimaryHorizontal(selectionStart) + location[0] + textView.getPaddingLeft();
        // The menu sits 45dp above the top of the selection's first line. With the line top at
        // 100, the view at window y 300, no padding and density 2, y is 310.
        int y = layout.getLineTop(line) + location[1] + textView.getPaddingTop() - dp(45);
        if (y < locationY) {
            // When that is above locationY, the menu goes under the last selected line instead,
            // below the handle plus a 4dp gap.
            y = layout.getLineBottom(layout.getLineForOffset(selectionEnd)) + location[1] + handleSize + dp(4);
        }
        menuWindow.showAtLocation(textView, Gravity.NO_GRAVITY, Math.max(x, 0), Math.max(y, 0));
    }

    private TextView menuItem(String text, View.OnClickListener listener) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextColor(Color.WHITE);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setPadding(dp(14), dp(8), dp(14), dp(8));
        item.setOnClickListener(listener);
        return item;
    }

    /** A round handle with a corner at one end of the selection; dragging it moves that end. */
    private class CursorHandle extends View {
        /**
         * True for the handle at the selection start, whose square corner is on the right.
         */
        private final boolean isStart;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final PopupWindow window;

        CursorHandle(boolean isStart) {
            super(context);
            this.isStart = isStart;
            paint.setColor(handleColor);
            // Each handle lives in its own handleSize square popup, with a transparent background
            // so only the drawn shape shows.
            window = new PopupWindow(this, handleSize, handleSize, false);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setClippingEnabled(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float radius = handleSize / 2f;
            canvas.drawCircle(radius, radius, radius, paint);
            if (isStart) {
                // A circle with one filled quarter. The start handle fills the top-right quarter
                // and the end handle the top-left, so the square corner touches the selection end.
                canvas.drawRect(radius, 0, handleSize, radius, paint);
            } else {
                canvas.drawRect(0, 0, radius, radius, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The menu is hidden while a handle is dragged and shown again when it is
                // released.
                if (menuWindow != null) {
                    menuWindow.dismiss();
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                int[] location = new int[2];
                textView.getLocationOnScreen(location);
                int x = (int) event.getRawX() - location[0];
                // Raw screen coordinates become text view coordinates. handleSize is subtracted
                // because the finger is on the handle, which hangs below the line it marks.
                int y = (int) event.getRawY() - location[1] - handleSize;
                int offset = offsetAt(x, y);
                // A handle moves only while the range stays non-empty: the start must stay below
                // the end and the end above the start, so the handles never cross.
                if (isStart && offset < selectionEnd) {
                    spannable.removeSpan(selectionSpan);
                    select(offset, selectionEnd);
                    show(selectionStart);
                } else if (!isStart && offset > selectionStart) {
                    spannable.removeSpan(selectionSpan);
                    select(selectionStart, offset);
                    show(selectionEnd);
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                showMenu();
            }
            // Consuming every event keeps the whole drag, through ACTION_UP, on this handle.
            return true;
        }

        void show(int offset) {
            Layout layout = textView.getLayout();
            int[] location = new int[2];
            textView.getLocationInWindow(location);
            // The start handle is shifted left by its full width so its top-right corner sits on
            // the offset; the end handle's top-left corner does.
            int x = (int) layout.getPrimaryHorizontal(offset) + location[0] + textView.getPaddingLeft()
                    - (isStart ? handleSize : 0);
            // y is the bottom of the offset's line, so the handle hangs just below the text.
            int y = layout.getLineBottom(layout.getLineForOffset(offset)) + location[1] + textView.getPaddingTop();
            if (window.isShowing()) {
                // A window already showing is moved in place; -1 keeps its size.
                window.update(x, y, -1, -1);
            } else {
                window.showAtLocation(textView, Gravity.NO_GRAVITY, x, y);
            }
        }

        void dismiss() {
            window.dismiss();
        }
    }

    /**
     * Collects the options. build creates the helper, which at once sets the text view's text,
     * touch and long-click listeners and the scroll listener.
     */
    public static class Builder {
        private final TextView textView;
        private int selectedColor = 0xFFAFE1F4;
        private int cursorHandleColor = 0xFF1379D6;
        /**
         * The handle size in dp, converted to pixels by the helper; for example, 24dp is 72 px at
         * density 3.
         */
        private float cursorHandleSizeInDp = 24;
        private int locationY;
        private boolean showOnlyCopy;
        private boolean canLongClick = true;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder setCursorHandleColor(int cursorHandleColor) {
            this.cursorHandleColor = cursorHandleColor;
            return this;
        }

        public Builder setCursorHandleSizeInDp(float cursorHandleSizeInDp) {
            this.cursorHandleSizeInDp = cursorHandleSizeInDp;
            return this;
        }

        /** The top of the area the menu may use, in window coordinates; below it the menu goes under the text. */
        public Builder setLocationY(int locationY) {
            this.locationY = locationY;
            return this;
        }

        /** True leaves "select all" out of the menu. */
        public Builder setShowOnlyCopy(boolean showOnlyCopy) {
            this.showOnlyCopy = showOnlyCopy;
            return this;
        }

        /** False leaves the long press to the text view's own listener; nothing starts a selection. */
        public Builder setCanLongClick(boolean canLongClick) {
            this.canLongClick = canLongClick;
            return this;
        }

        public SelectableTextHelper build() {
            return new SelectableTextHelper(this);
        }
    }
}
