package callback;

/**
 * List item click carrying the position only.
 */
public interface OnItemClickListener {
    void onitemclick(int position);
}
