package listener;

/**
 * Action on a list item: the position and what was hit ("item", "line", or the item's url).
 */
public interface ItemActionListener {
    void onItemAction(int position, String action);

    /** A click on an item, reported as its action. */
    default void onItemClick(int position, String action) {
        onItemAction(position, action);
    }
}
