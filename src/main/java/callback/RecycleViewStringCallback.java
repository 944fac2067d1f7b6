package callback;

/**
 * List item action: the position, a code for the action and up to two texts that go with it.
 */
public interface RecycleViewStringCallback {
    void onCallback(int position, int type, String value, String value2);
}
