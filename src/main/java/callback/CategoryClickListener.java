package callback;

/**
 * Click on a category item, or on the reply action of an item.
 */
public interface CategoryClickListener {
    void onCategoryClick(int position, String category, String categoryName);

    /** The reply click of a comment row, reported the same way as a category click. */
    default void onReplyClick(int position, String messageId, String name) {
        onCategoryClick(position, messageId, name);
    }
}
