package callback;

/**
 * List item click: the position, a code for the action and a text that goes with it.
 */
public interface ItemClickListener2 {
    void onitemclick(int position, int type, String value);
}
