package callback;

/**
 * Item click inside a grouped list: the row within its group, a code for the action, a text that
 * goes with it and the group's position.
 */
public interface ChildItemClickCallback {
    void onitemclick(int position, int type, String value, int groupId);
}
