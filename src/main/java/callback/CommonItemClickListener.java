package callback;

/**
 * Item click carrying the position and the item's text (an id, url or content).
 */
public interface CommonItemClickListener {
    void onItemClick(int position, String value);
}
