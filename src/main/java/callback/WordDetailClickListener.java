package callback;

/**
 * Action on a message row: the position, a code for the action, the message id and the name shown.
 */
public interface WordDetailClickListener {
    void onItemAction(int position, int operator, String messageId, String name);
}
