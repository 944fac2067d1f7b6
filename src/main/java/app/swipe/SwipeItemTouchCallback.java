/*
 * Connects RecyclerView's ItemTouchHelper to a SwipeActionListener: it grants drag and swipe per
 * row, forwards gesture events, and clips swipe drawing to the revealed strip. onSelectedChanged
 * marks a started drag or swipe with a boolean tag on the item view, and clearView reads that tag
 * to send the matching end callback once. A fixed set of view types is left out of all of this.
 */
package app.swipe;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.dragswipe.SwipeActionListener;
import app.ids.SwipeTagKeys;

public class SwipeItemTouchCallback extends ItemTouchHelper.Callback {

    /**
     * Fraction of the row width a swipe must pass to complete; at 0.1, a row 1000 px wide counts
     * as swiped after 100 px.
     */
    private float swipeThreshold = 0.1f;
    private float moveThreshold  = 0.7f;
    /**
     * Rows can be dragged in any direction but swiped only toward END, which is right in
     * left-to-right layouts.
     */
    private int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    private int swipeFlags = ItemTouchHelper.END;

   
    private SwipeActionListener listener;

    public SwipeItemTouchCallback(SwipeActionListener listener) {
        this.listener = listener;
    }

    /** 这些视图类型不参与拖拽和滑动 */
    private boolean isSpecialViewType(@NonNull RecyclerView.ViewHolder viewHolder) {
        int viewType = viewHolder.getItemViewType();

        // These rows get zero movement flags, so ItemTouchHelper never starts a gesture on them.
        return viewType == 268435729
                || viewType == 268436002
                || viewType == 268436275
                || viewType == 268436821;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The tag lets clearView tell which end callback to send; the listener hears about the
        // start before the tag is set.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && !isSpecialViewType(viewHolder)) {
            if (listener != null) listener.onDragStart(viewHolder);
            viewHolder.itemView.setTag(SwipeTagKeys.dragTag, true);
        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !isSpecialViewType(viewHolder)) {
            if (listener != null) listener.onSwipeStart(viewHolder);
            viewHolder.itemView.setTag(SwipeTagKeys.swipeTag, true);
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    /** 滑动完成时通知监听器，特殊的ViewType除外 */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (isSpecialViewType(viewHolder)) {
            return;
        }

        if (listener != null) listener.onSwiped(viewHolder);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super runs first for every holder, so excluded rows still get the default view reset.
        super.clearView(recyclerView, viewHolder);

        if (isSpecialViewType(viewHolder)) {
            return;
        }

        // The null check skips holders that were never tagged, and resetting the tag to false
        // keeps the end callback to once per gesture.
        if (viewHolder.itemView.getTag(SwipeTagKeys.dragTag) != null && (boolean) viewHolder.itemView.getTag(SwipeTagKeys.dragTag)) {
            if (listener != null) listener.onDragEnd(viewHolder);
            viewHolder.itemView.setTag(SwipeTagKeys.dragTag, false);
        }

        if (viewHolder.itemView.getTag(SwipeTagKeys.swipeTag) != null && (boolean) viewHolder.itemView.getTag(SwipeTagKeys.swipeTag)) {
            if (listener != null) listener.onSwipeEnd(viewHolder);
            viewHolder.itemView.setTag(SwipeTagKeys.swipeTag, false);
        }
    }

   
    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (isSpecialViewType(viewHolder)) {
            // 这里使用来排查一些特殊的ViewHolder
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        }

        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public float getMoveThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return moveThreshold;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // The listener is asked on each check, so it can turn swiping on or off at runtime; with
        // no listener, swiping is off, as is long-press drag below.
        return listener != null && listener.isSwipeEnabled();
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return listener != null && listener.isDragEnabled() && !listener.isDragLocked();
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !isSpecialViewType(viewHolder)) {
            View itemView = viewHolder.itemView;
            canvas.save();

            // 限制绘制的区域
            if (dX > 0) {
                // When swiping right, the clip runs from the left edge to left plus dX; for
                // example, left 0 and dX 120 give x 0 to 120, with the origin moved to the item's
                // top-left.
                canvas.clipRect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + dX, itemView.getBottom());
                canvas.translate(itemView.getLeft(), itemView.getTop());
            } else {
                // When swiping left, dX is negative, so right plus dX is the strip's left edge;
                // for example, right 1080 and dX -200 clip x from 880 to 1080.
                canvas.clipRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                canvas.translate(itemView.getRight() + dX, itemView.getTop());
            }

            // The listener draws in coordinates local to the revealed strip, and restore then
            // undoes the clip and the translation for later children.
            if (listener != null) listener.onSwipeDraw(canvas, viewHolder, dX, dY, isCurrentlyActive);

            canvas.restore();
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        return current.getItemViewType() == target.getItemViewType();
    }

    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);

        if (listener != null) {
            // This runs only after onMove returned true, so both holders share a view type.
            listener.onItemMoved(viewHolder, target);
        }
    }
}
