package callback;

/**
 * List item click: the position and a code telling which part of the item was clicked.
 */
public interface ItemClickListener {
    void onitemclick(int position, int type);
}
