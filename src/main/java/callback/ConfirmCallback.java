package callback;

/**
 * Told that the user confirmed.
 */
public interface ConfirmCallback {
    void onConfirm();
}
